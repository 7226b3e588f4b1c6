#!/usr/bin/env python3
"""Writes pending-sources.txt: the files of src/main/java that don't compile yet.

Starts from every file, compiles with Maven, adds each file the Kotlin or Java compiler reports an
error in, and compiles again until the build compiles. With --grow it starts from the current list,
less the source paths given after it (the files to try again).
Usage: build/pending.py [-o] [--grow [src/main/java/...]]
"""
import os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(TOP, 'pending-sources.txt')
ERROR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:java|kt))(?::\[|: \(|:\d)')
ANSI = re.compile(r'\x1b\[[0-9;]*m')


def write(pending):
    with open(LIST, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(pending)))


def main(args):
    if '-h' in args or '--help' in args:
        print(__doc__)
        return 0
    pending = set()
    if '--grow' in args:
        retry = set(args[args.index('--grow') + 1:])
        args = args[:args.index('--grow')]
        pending = {l.strip() for l in open(LIST) if l.strip()} - retry
    sources = os.path.join(TOP, 'target', 'sources') + os.sep
    for round_ in range(1, 200):
        write(pending)
        run = subprocess.run(['mvn', '-B', *args, 'compile'], cwd=TOP, capture_output=True, text=True)
        failed = set()
        for line in ANSI.sub('', run.stdout).splitlines():
            m = ERROR.match(line)
            if m and m.group(1).startswith(sources):
                failed.add(os.path.join('src', 'main', 'java', m.group(1)[len(sources):]))
        print('round %d: %d files fail, %d pending' % (round_, len(failed), len(pending | failed)), flush=True)
        if run.returncode == 0:
            return 0
        if not failed:
            sys.stdout.write(ANSI.sub('', run.stdout)[-5000:])
            return 1
        pending |= failed
    return 1


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
