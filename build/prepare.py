#!/usr/bin/env python3
"""Build step run by Maven before the compilers (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aar: its classes go to target/classes (test-only AARs
   to target/test-classes), its res/ is copied and rewritten so that Debian's aapt (framework level 29)
   reads it, and its package is noted.
2. Runs aapt over src/main/res and every library's res: R classes for com.pelvefen.music and each
   library package go to target/generated-sources/r, the resource table to target/resources.ap_.
3. Writes Robolectric's test_config.properties.
4. Copies src/main/java less the files listed in pending-sources.txt to target/sources, which the
   Kotlin and Java compilers build, and removes the project's classes from an earlier build.
"""
import os, re, shutil, subprocess, sys, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(TOP, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
TEST_ONLY = ('androidx.test.', 'androidx.work.work-testing')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR_DIR, name)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(TARGET, 'test-classes' if name.startswith(TEST_ONLY) else 'classes')
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        if os.path.isdir(os.path.join(out, 'res')):
            rewrite_res(os.path.join(out, 'res'))
        open(stamp, 'w').close()
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    return package, res if os.path.isdir(res) and os.listdir(res) else None


def rewrite_res(res):
    """The rewrites that Debian's aapt needs, on the unpacked copy only."""
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, new)
                new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
            if folder.startswith('color'):
                new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
            if folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def styleable(m):
    text = m.group(0)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)


def resources():
    packages, dirs = [], []
    for f in sorted(os.listdir(AAR_DIR)):
        if f.endswith('.aar'):
            package, res = unpack(os.path.join(AAR_DIR, f))
            if f.startswith(TEST_ONLY):
                continue
            packages.append(package)
            if res:
                dirs.append(res)
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(TOP, 'src/main/AndroidManifest.xml'), '-S', os.path.join(TOP, 'src/main/res')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(TARGET, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_merged_manifest=%s\n' % os.path.join(TOP, 'src/main/AndroidManifest.xml'))
        out.write('android_custom_package=com.pelvefen.music\n')


def sources():
    src = os.path.join(TOP, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'sources')
    # The project's classes are compiled anew each time, so that none stays from a file now pending.
    for package in ('unnamed', 'com/pelvefen'):
        shutil.rmtree(os.path.join(TARGET, 'classes', package), ignore_errors=True)
    pending = set()
    with open(os.path.join(TOP, 'pending-sources.txt')) as f:
        pending = {line.strip() for line in f if line.strip() and not line.startswith('#')}
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), TOP)
            if rel not in pending:
                wanted.add(os.path.relpath(os.path.join(root, f), src))
    for root, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), out)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(b) or os.path.getmtime(a) != os.path.getmtime(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


if __name__ == '__main__':
    resources()
    sources()
