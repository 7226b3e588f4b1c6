#!/bin/sh
# Builds the audiokit JNI replacement (stubs/native/audiokit) over the system's FFmpeg libraries
# into target/native/libaudiokit.so, which AudioKitLibrary loads (java.library.path in the tests),
# and the host's audio decoders (stubs/native/host) into target/native/libhostcodec.so.
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
out="$top/target/native"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
build() { # library source
  [ "$out/lib$1.so" -nt "$2" ] && return 0
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" "$2" -o "$out/lib$1.so" \
    $(pkg-config --cflags --libs libavformat libavcodec libswresample libavutil)
}
build audiokit "$top/stubs/native/audiokit/audiokit.c"
build hostcodec "$top/stubs/native/host/hostcodec.c"
