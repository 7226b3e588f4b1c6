#!/bin/sh
# Builds the audiokit JNI replacement (stubs/native/audiokit) over the system's FFmpeg libraries
# into target/native/libaudiokit.so, which AudioKitLibrary loads (java.library.path in the tests).
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
out="$top/target/native"
src="$top/stubs/native/audiokit/audiokit.c"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
[ "$out/libaudiokit.so" -nt "$src" ] && exit 0
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" "$src" -o "$out/libaudiokit.so" \
  $(pkg-config --cflags --libs libavformat libavcodec libswresample libavutil)
