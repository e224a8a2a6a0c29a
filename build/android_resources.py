#!/usr/bin/env python3
"""Does the Android Gradle plugin's part of the Maven build, with Debian's aapt (v1):
- mirrors src/main/java, less the paths in build/excluded.txt, into target/src (the compiled source root);
- unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
- merges the app's and the AARs' resources into target/resources.ap_ and writes R for the app's
  packages and for every library package from its own R.txt with the merged ids;
- also writes R for the older version's package (com.jalberex.pinaspanahon), with R.navigation for
  the graphs in res/navigation, which aapt v1 takes only as xml resources;
- writes the merged manifest and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.jalberex.phweather"
OLD_APP = "com.jalberex.pinaspanahon"
APP_R_PACKAGES = ["ads", "design", "forecast", "location", "tools", "more", "permission", "radar", "settings"]
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def mirror_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    with open(sys.argv[2]) as f:
        excluded = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if any(rel == e or rel.startswith(e) for e in excluded):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, name), dest)


def unpack(aar, dest):
    folder = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        libs = os.path.join(folder, "libs")
        jars = [os.path.join(folder, "classes.jar")] + (
            [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$|.*module-info\.class$", n):
                            z.extract(n, dest)
    return folder


def fix_res(folder):
    """aapt v1 can't read some aapt2 forms: rewrite them into a copy of the AAR's res."""
    res, fixed = os.path.join(folder, "res"), os.path.join(folder, "res-aapt1")
    if not os.path.isdir(res):
        return None
    if not os.path.isdir(fixed):
        shutil.copytree(res, fixed)
        for root, _, files in os.walk(fixed):
            for name in files:
                folder_name = os.path.basename(root)
                if not name.endswith(".xml") or not ("values" in folder_name or "layout" in folder_name):
                    continue
                path = os.path.join(root, name)
                text = open(path, encoding="utf-8").read()
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
                new = new.replace('"@id/', '"@+id/') if "layout" in folder_name else new
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    return fixed


def app_res():
    """aapt v1 rejects res/navigation: a copy of the app's res holds the graphs as xml resources."""
    res, nav = os.path.join(base, "src/main/res"), os.path.join(base, "src/main/res/navigation")
    if not os.path.isdir(nav):
        return res, []
    out = os.path.join(target, "res-app")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out, ignore=shutil.ignore_patterns("navigation"))
    shutil.copytree(nav, os.path.join(out, "xml"), dirs_exist_ok=True)
    return out, sorted(n[:-4] for n in os.listdir(nav))


def add_navigation(r_dir, names, merged):
    """Gives each R that aapt wrote a navigation class with the graphs' ids."""
    lines = "".join("        public static final int %s=%s;\n" % (n, merged[("xml", n)][1]) for n in names)
    for root, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(root, name)
            text = open(path, encoding="utf-8").read().rstrip()
            open(path, "w", encoding="utf-8").write(
                text[:-1] + "    public static final class navigation {\n" + lines + "    }\n}\n")


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def merged_manifest(aar_folders):
    text = open(os.path.join(base, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    activities = []
    for folder in aar_folders:
        manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
        activities += re.findall(r"<activity\b[^>]*?/>|<activity\b.*?</activity>", manifest, re.S)
    activities = [re.sub(r'\s+tools:\w+="[^"]*"', "", a) for a in activities]
    text = text.replace("</application>", "\n".join(activities) + "\n</application>")
    path = os.path.join(target, "AndroidManifest.xml")
    open(path, "w", encoding="utf-8").write(text)
    return path


def read_rtxt(path):
    entries = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return entries


def write_r(package, names, merged):
    by_type = {}
    for kind, rtype, name in names:
        value = merged.get((rtype, name))
        if value is None and rtype == "styleable" and name == "ColorStateListItem_android_lStar":
            value = merged.get((rtype, "ColorStateListItem_lStar"))
        if value is not None:
            by_type.setdefault(rtype, []).append((name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype]):
            java_type = "int[]" if kind == "int[]" else "int"
            lines.append("        public static %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    out = os.path.join(target, "generated-sources/r", package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    mirror_sources()
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
    aars = {n: os.path.join(target, "aars", n) for n in sorted(os.listdir(os.path.join(target, "aars")))}
    test_aars = {n: os.path.join(target, "test-aars", n) for n in sorted(os.listdir(os.path.join(target, "test-aars")))
                 if n not in aars}
    folders = [unpack(a, classes) for a in aars.values()] + [unpack(a, test_classes) for a in test_aars.values()]

    r_dir = os.path.join(target, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = merged_manifest(folders)
    res_dir, graphs = app_res()
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(target, "resources.ap_"),
               "--output-text-symbols", target,
               "--extra-packages", ":".join(["%s.%s" % (APP, p) for p in APP_R_PACKAGES] + [OLD_APP]),
               "-S", res_dir]
    for folder in folders:
        res = fix_res(folder)
        if res:
            command += ["-S", res]
    subprocess.run(command, check=True)
    merged = read_rtxt(os.path.join(target, "R.txt"))
    if graphs:
        add_navigation(r_dir, graphs, merged)

    libraries = {}
    for folder in folders:
        package, rtxt = package_of(os.path.join(folder, "AndroidManifest.xml")), os.path.join(folder, "R.txt")
        if package and os.path.isfile(rtxt) and not package.startswith(APP):
            libraries.setdefault(package, set()).update(
                (kind, rtype, name) for (rtype, name), (kind, _) in read_rtxt(rtxt).items())
    for package, names in libraries.items():
        write_r(package, names, merged)

    config = os.path.join(test_classes, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.join(target, "resources.ap_"), APP))


main()
