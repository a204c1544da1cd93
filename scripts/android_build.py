#!/usr/bin/env python3
"""The build's Android step (Maven runs it in generate-sources): unpacks the AARs that
maven-dependency-plugin copied, links the app's and the libraries' resources with Debian's aapt
into R classes and a resource package, merges the library manifests and writes Robolectric's
test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET = sys.argv[1], sys.argv[2]
PACKAGE = 'com.talrevio.tech.pdfeditor'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
A = '{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', 'http://schemas.android.com/tools')


def unpack_aars():
    """Each AAR's classes.jar and libs/*.jar go to the class path; its res and manifest stay."""
    libs = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            if scope == 'test' and os.path.exists(os.path.join(TARGET, 'aars/main', name + '.aar')):
                continue
            dest = os.path.join(TARGET, 'aar', name)
            if not os.path.exists(os.path.join(dest, '.done')):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(dest)
                for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs/*.jar')):
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for item in z.namelist():
                                if item.endswith('/') or item == 'META-INF/MANIFEST.MF':
                                    continue
                                z.extract(item, os.path.join(TARGET, classes))
                fix_res(os.path.join(dest, 'res'))
                open(os.path.join(dest, '.done'), 'w').close()
            if scope == 'main':
                libs.append(dest)
    return libs


def fix_res(res):
    """Rewrites what aapt v10 cannot read in library resources as they are shipped."""
    if not os.path.isdir(res):
        return
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, '*/*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if '/layout' in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"/>', r'<attr name="\1"/>', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def library_package(lib):
    return ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().get('package')


def android_stub(res_dirs):
    """android: resources newer than framework-res.apk (API 29), declared with their real ids."""
    out = os.path.join(TARGET, 'android-stub')
    apk = os.path.join(out, 'android-stub.apk')
    known = set(re.findall(r'android:(\w+/\w+):', subprocess.run(
        ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))
    wanted = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*/*.xml')):
            text = open(path, encoding='utf-8').read()
            wanted |= {('attr', n) for n in re.findall(r'(?:\bandroid:|"android:)(\w+)(?==|")', text)}
            wanted |= set(re.findall(r'@android:(\w+)/(\w+)', text))
    missing = sorted(w for w in wanted if '%s/%s' % w not in known and w[0] != 'id')
    jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    ids = {}
    for kind in sorted({k for k, _ in missing}):
        dump = subprocess.run(['javap', '-constants', '-classpath', jar, 'android.R$' + kind],
                              capture_output=True, text=True).stdout
        for name, value in re.findall(r'int (\w+) = (-?\d+);', dump):
            ids[(kind, name)] = int(value)
    missing = [m for m in missing if m in ids]
    os.makedirs(os.path.join(out, 'res/values'), exist_ok=True)
    with open(os.path.join(out, 'res/values/public.xml'), 'w') as f:
        f.write('<resources>\n')
        for kind, name in missing:
            if kind == 'attr':
                f.write('  <attr name="%s" format="float|integer|boolean|color|dimension|string|reference"/>\n' % name)
            elif kind == 'color':
                f.write('  <color name="%s">#ff000000</color>\n' % name)
            else:
                f.write('  <item type="%s" name="%s">0</item>\n' % (kind, name))
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, ids[(kind, name)]))
        f.write('</resources>\n')
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
                    '-S', os.path.join(out, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def merge_manifest(libs):
    """The app's manifest with each library's application children, placeholders filled."""
    tree = ET.parse(os.path.join(BASE, 'src/main/AndroidManifest.xml'))
    app = tree.getroot().find('application')
    merged = {e.get(A + 'name'): e for e in app}
    for lib in libs:
        lib_app = ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().find('application')
        for child in (lib_app if lib_app is not None else []):
            same = merged.get(child.get(A + 'name'))
            if same is None:
                merged[child.get(A + 'name')] = child
                app.append(child)
            else:
                # One provider declared by several libraries (androidx-startup's) keeps the
                # meta-data of all of them.
                inner = {e.get(A + 'name') for e in same}
                same.extend(e for e in child if e.get(A + 'name') not in inner)
    path = os.path.join(TARGET, 'AndroidManifest.xml')
    tree.write(path, encoding='utf-8', xml_declaration=True)
    text = open(path, encoding='utf-8').read().replace('${applicationId}', PACKAGE)
    open(path, 'w', encoding='utf-8').write(text)
    return path


def main():
    libs = unpack_aars()
    res_dirs = [os.path.join(BASE, 'src/main/res')] + [os.path.join(l, 'res') for l in libs
                                                          if os.path.isdir(os.path.join(l, 'res'))]
    packages = sorted({library_package(l) for l in libs if os.path.isdir(os.path.join(l, 'res'))} - {PACKAGE})
    manifest = merge_manifest(libs)
    gen = os.path.join(TARGET, 'generated-sources/r')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', android_stub(res_dirs), '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages)]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    run = subprocess.run(cmd, capture_output=True, text=True)
    # aapt warns about every android: resource newer than framework-res.apk; only errors matter.
    sys.stderr.write(''.join(l for l in run.stderr.splitlines(True) if 'ResourceType W' not in l))
    if run.returncode:
        sys.exit(run.returncode)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                'android_merged_assets=%s\n' % (manifest, apk, PACKAGE, os.path.join(BASE, 'src/main/assets')))


main()
