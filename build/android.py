"""Android steps of the Maven build (generate-sources), which Maven has no plugin for here.

Usage: android.py BASEDIR FRAMEWORK_RES_APK
- stages the Kotlin files of src/main/java into target/kotlin-sources, the folder Kotlin compiles;
- unpacks every AAR that target/aars holds: its classes go to target/classes (test-only AARs to
  target/test-classes), its resources are rewritten so that Debian's aapt (v1, API 29) reads them;
- runs aapt on src/main (manifest, res, assets) and the AARs' resources and assets: R classes into
  target/generated-sources/aapt and the compiled resources into target/resources.ap_.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
java_src = os.path.join(base, 'src', 'main', 'java')


def stage_kotlin():
    out = os.path.join(target, 'kotlin-sources')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for root, _, files in os.walk(java_src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), java_src).replace(os.sep, '/')
            if name.endswith('.kt'):
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                shutil.copy2(os.path.join(java_src, rel), os.path.join(out, rel))


def add_jar(jar_bytes, dest):
    """Puts a jar's classes into dest; META-INF/services files are merged, not overwritten."""
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = jar.read(entry)
            if entry.startswith('META-INF/services/') and os.path.exists(path):
                lines = open(path, 'rb').read().splitlines()
                data = b'\n'.join(lines + [l for l in data.splitlines() if l not in lines]) + b'\n'
            with open(path, 'wb') as f:
                f.write(data)


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(src, dest):
    # Macros are defined in values but used in other files too (Material's drawables and colours).
    macros = dict(m for d in os.listdir(src) if d.startswith('values') for n in os.listdir(os.path.join(src, d))
                  for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, d, n), encoding='utf-8').read()))
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, d)):
            data = open(os.path.join(src, d, name), 'rb').read()
            if name.endswith('.xml'):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], data.decode('utf-8'))
                if d.startswith('values'):
                    text = rewrite_values(text)
                elif d.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            with open(os.path.join(dest, d, name), 'wb') as f:
                f.write(data)


def unpack_aars():
    """Returns the res folders and the packages of the main AARs that have resources, and their assets folders."""
    res_dirs, packages, asset_dirs = [], [], []
    main_dir, test_dir = os.path.join(target, 'aars', 'main'), os.path.join(target, 'aars', 'test')
    main = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test = sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []
    for name in main + [t for t in test if t not in main]:
        is_main = name in main
        aar_path = os.path.join(main_dir if is_main else test_dir, name)
        out = os.path.join(target, 'aar', name[:-4])
        with zipfile.ZipFile(aar_path) as aar:
            if not os.path.exists(os.path.join(out, '.done')):
                dest = os.path.join(target, 'classes' if is_main else 'test-classes')
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        add_jar(aar.read(entry), dest)
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                aar.extractall(out, [e for e in aar.namelist()
                                     if e.startswith(('res/', 'assets/')) or e in ('AndroidManifest.xml', 'R.txt')])
                if is_main and os.path.isdir(os.path.join(out, 'res')):
                    copy_res(os.path.join(out, 'res'), os.path.join(out, 'res-aapt'))
                open(os.path.join(out, '.done'), 'w').close()
        if not is_main:
            continue
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, 'res-aapt')):
            res_dirs.append(os.path.join(out, 'res-aapt'))
        if os.path.isdir(os.path.join(out, 'assets')):
            asset_dirs.append(os.path.join(out, 'assets'))
    return res_dirs, packages, asset_dirs


def run_aapt(res_dirs, packages, asset_dirs):
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main = os.path.join(base, 'src', 'main')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-0', 'arsc',
           '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', framework, '-J', gen,
           '-F', os.path.join(target, 'resources.ap_')]
    for res in [os.path.join(main, 'res')] + res_dirs:
        cmd += ['-S', res]
    # The app's assets and the AARs' (pdfbox's fonts and glyph lists) go to aapt as one folder.
    assets = os.path.join(target, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for folder in [os.path.join(main, 'assets')] + asset_dirs:
        if os.path.isdir(folder):
            shutil.copytree(folder, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # The app's own code reads R under these packages too.
    packages = packages + ['res', 'com.ralrobex.scanlibrary', 'app', 'ui', 'com.ralterix.bc.camera']
    cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)


stage_kotlin()
run_aapt(*unpack_aars())
