#!/usr/bin/env python3
"""Build step for the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks the served AARs and jars that maven-dependency-plugin copied into target/libs (their classes go
onto the compile and test class path through target/classes; androidx.test's, named test-*, through
target/test-classes), rewrites the libraries' res/ so Debian's aapt (API 29) accepts it, runs aapt over
src/main/res and every library's res, writes R for the app and each library package, and the resource apk
plus com/android/tools/test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
LIBS, CLASSES, TEST_CLASSES = os.path.join(T, 'libs'), os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
AAR_RES, GEN = os.path.join(T, 'aar-res'), os.path.join(T, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.syvizo.fonts.collections'
TEST_ONLY = ('test-',)


def unpack(zf, dest, prefix=''):
    for info in zf.infolist():
        name = info.filename[len(prefix):]
        if not info.filename.startswith(prefix) or not name or info.is_dir():
            continue
        if name.startswith('META-INF/') and not name.startswith('META-INF/services/'):
            continue
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with zf.open(info) as src, open(path, 'wb') as out:
            shutil.copyfileobj(src, out)


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.match(r'\s*<attr [^>]*name="([^"]+)"[^>]*/>\s*$', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s*format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def copy_res(src, dest):
    macros = {}
    for folder in os.listdir(src):
        for name in os.listdir(os.path.join(src, folder)):
            if folder.startswith('values') and name.endswith('.xml'):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, folder, name), encoding='utf-8').read()))
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 31:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], open(path, encoding='utf-8').read())
            if folder.startswith('values'):
                text = rewrite_values(text)
            elif folder.split('-')[0] in ('layout', 'menu', 'xml'):
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def unpack_libraries():
    libs = sorted(os.listdir(LIBS))
    stamp = os.path.join(T, 'libs.stamp')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(libs):
        return [l.strip() for l in open(os.path.join(T, 'aar-packages')).read().split()]
    shutil.rmtree(AAR_RES, ignore_errors=True)
    packages = []
    for lib in libs:
        dest = TEST_CLASSES if lib.startswith(TEST_ONLY) else CLASSES
        with zipfile.ZipFile(os.path.join(LIBS, lib)) as zf:
            if not lib.endswith('.aar'):
                unpack(zf, dest)
                continue
            names = zf.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                tmp = os.path.join(T, 'tmp.jar')
                with zf.open(jar) as src, open(tmp, 'wb') as out:
                    shutil.copyfileobj(src, out)
                with zipfile.ZipFile(tmp) as inner:
                    unpack(inner, dest)
            package = re.search(r'package="([^"]+)"', zf.read('AndroidManifest.xml').decode()).group(1)
            if any(n.startswith('res/') and not n.endswith('/') for n in names) and package != APP_PACKAGE:
                res = os.path.join(AAR_RES, lib[:-4])
                unpack(zf, os.path.join(res, 'raw'), 'res/')
                copy_res(os.path.join(res, 'raw'), os.path.join(res, 'res'))
                shutil.rmtree(os.path.join(res, 'raw'))
                if package not in packages:
                    packages.append(package)
    open(os.path.join(T, 'aar-packages'), 'w').write('\n'.join(packages))
    open(stamp, 'w').write('\n'.join(libs))
    return packages


def run_aapt(packages):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(T, 'resources.apk')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in sorted(os.listdir(AAR_RES)):
        cmd += ['-S', os.path.join(AAR_RES, lib, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    for dirpath, _, files in os.walk(GEN):
        for name in files:
            path = os.path.join(dirpath, name)
            text = open(path, encoding='utf-8').read()
            m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar = ' + m.group(1) + ';')
                open(path, 'w', encoding='utf-8').write(text)
    config = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (manifest, apk, APP_PACKAGE))


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    run_aapt(unpack_libraries())
