#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources), which has no Android plugin.

- Unpacks each AAR of target/aars: its classes into target/classes, its resources rewritten for
  aapt 1 (the AARs are written for aapt2).
- Runs aapt 1 against Debian's framework-res.apk: R for the app and for each AAR's package, and
  target/resources.ap_ with the manifest and assets for Robolectric (test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "{http://schemas.android.com/apk/res/android}"
PACKAGE = "com.sytatia.texaschicken"
MAX_API = 29


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.upper().startswith("META-INF/") and not (
                    name.endswith(".kotlin_module") or name.startswith("META-INF/services/")):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\">([^<]*)</id>", r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r"<font name=\"([^\"]+)\">([^<]*)</font>", r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([-\d.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        if "@macro/" not in text:
            break
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
    return text


def rewrite_res(src, dest):
    macros = {}
    for path in glob.glob(os.path.join(src, "values*/*.xml")):
        with open(path, encoding="utf-8") as f:
            for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", f.read()):
                macros[name] = value
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > MAX_API:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = inline_macros(text, macros)
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def unpack_aars(target):
    classes = os.path.join(target, "classes")
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        root = os.path.join(target, "aar", name)
        stamp = os.path.join(root, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(root, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(root, "raw"))
                if os.path.isdir(os.path.join(root, "raw", "res")):
                    rewrite_res(os.path.join(root, "raw", "res"), os.path.join(root, "res"))
            open(stamp, "w").close()
        for jar in [os.path.join(root, "raw", "classes.jar")] + glob.glob(os.path.join(root, "raw", "libs", "*.jar")):
            if os.path.exists(jar) and not os.path.exists(os.path.join(classes, ".aar-" + name)):
                unpack_jar(jar, classes)
        os.makedirs(classes, exist_ok=True)
        open(os.path.join(classes, ".aar-" + name), "w").close()
        if os.path.isdir(os.path.join(root, "res")):
            res_dirs.append(os.path.join(root, "res"))
        with open(os.path.join(root, "raw", "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r"package=\"([^\"]+)\"", f.read()).group(1)
        if package != PACKAGE and package not in packages:
            packages.append(package)
    return res_dirs, packages


def copy_app_res(base, target):
    """aapt 1 knows no navigation type: the graphs go in as xml, and R.navigation repeats their ids."""
    src, out = os.path.join(base, "src/main/res"), os.path.join(target, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    graphs = []
    for folder in os.listdir(src) if os.path.isdir(src) else []:
        for name in os.listdir(os.path.join(src, folder)):
            dest_folder = "xml" if folder == "navigation" else folder
            if folder == "navigation":
                graphs.append(name[:-4])
            dest = os.path.join(out, dest_folder, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(src, folder, name), dest)
            if name.endswith(".xml"):
                with open(dest, encoding="utf-8") as f:
                    text = f.read()
                with open(dest, "w", encoding="utf-8") as f:
                    f.write(text.replace("@navigation/", "@xml/"))
    return out, graphs


def add_navigation_class(gen, graphs):
    path = os.path.join(gen, *PACKAGE.split("."), "R.java")
    with open(path, encoding="utf-8") as f:
        text = f.read()
    fields = "".join("        public static final int %s=%s;\n" % (g, re.search(
        r"class xml \{.*?int %s=(0x[0-9a-f]+);" % g, text, re.S).group(1)) for g in graphs)
    text = text.replace("public final class R {", "public final class R {\n    public static final class navigation {\n"
                        + fields + "    }", 1)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def merge_manifests(base, target, manifests):
    """The app's manifest with the components and permissions the AARs declare, as AGP merges them."""
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    tree = ET.parse(os.path.join(base, "src/main/AndroidManifest.xml"))
    root = tree.getroot()
    app = root.find("application")
    for path in manifests:
        with open(path, encoding="utf-8") as f:
            lib = ET.fromstring(f.read().replace("${applicationId}", PACKAGE))
        names = {e.get(ANDROID + "name") for e in root.findall("uses-permission")}
        for perm in lib.findall("uses-permission"):
            if perm.get(ANDROID + "name") not in names:
                root.insert(list(root).index(app), perm)
        for element in lib.find("application") if lib.find("application") is not None else []:
            same = [e for e in app if e.tag == element.tag and e.get(ANDROID + "name") == element.get(ANDROID + "name")]
            if not same:
                app.append(element)
                continue
            have = {c.get(ANDROID + "name") for c in same[0]}
            same[0].extend(c for c in element if c.tag != "meta-data" or c.get(ANDROID + "name") not in have)
    merged = os.path.join(target, "AndroidManifest.xml")
    tree.write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def run_aapt(base, target, res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res, graphs = copy_app_res(base, target)
    manifest = merge_manifests(base, target, sorted(glob.glob(os.path.join(target, "aar", "*", "raw", "AndroidManifest.xml"))))
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    for res in [app_res] + res_dirs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    # The app's assets over the AARs' assets (libphonenumber's metadata among them), as AGP merges them.
    assets = os.path.join(target, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    for src in sorted(glob.glob(os.path.join(target, "aar", "*", "raw", "assets"))) + [os.path.join(base, "src/main/assets")]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    add_navigation_class(gen, graphs)
    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (apk, manifest, assets, PACKAGE))


def main():
    base = os.path.abspath(sys.argv[1])
    target = os.path.join(base, "target")
    res_dirs, packages = unpack_aars(target)
    run_aapt(base, target, res_dirs, packages)


if __name__ == "__main__":
    main()
