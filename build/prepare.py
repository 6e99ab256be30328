#!/usr/bin/env python3
"""Maven runs this in generate-sources; it does the Android steps that Maven has no plugin for.

1. Stages src/main/java into target/staged/java (symlinks), leaving out the files named in
   build/pending-sources.txt: parts whose gaps belong to a later issue.
2. Puts the classes of every AAR (copied to target/aar by the dependency plugin) on the class
   paths: compile AARs into target/classes, test-only ones into target/test-classes.
3. Links the libraries' and the app's res/ with Debian's aapt2 against the framework of API 29
   into target/aapt/resources.ap_, which Robolectric reads.
4. Writes R.java for the app (every symbol) and for each library package (its own symbols).
5. Writes Robolectric's test_config.properties.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAPT = os.path.join(TARGET, "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_ASSETS = os.path.join(ROOT, "src", "main", "assets")
APP_PACKAGE = "com.velraria.torontozoo"


def stage_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    staged = os.path.join(TARGET, "staged", "java")
    pending = set()
    with open(os.path.join(ROOT, "build", "pending-sources.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                pending.add(line)
    shutil.rmtree(staged, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if any(rel == p or rel.startswith(p.rstrip("/") + "/") for p in pending):
                continue
            link = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)


def skipped_entry(name):
    return (name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class")
            or name.startswith("META-INF/versions/"))


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not skipped_entry(name):
                jar.extract(name, dest)


def unpack_classes(aars, dest):
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    unpack_jar(z.read(name), dest)


def version_of(qualifiers):
    m = re.search(r"(?:^|-)v(\d+)$", qualifiers)
    return int(m.group(1)) if m else 0


def patch_library_res(res):
    """Makes a library's res/ readable by API 29's aapt2."""
    macros = {}
    for folder in os.listdir(res):
        qualifiers = folder.partition("-")[2]
        if version_of(qualifiers) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    values = [os.path.join(res, d, f) for d in os.listdir(res) if d.startswith("values")
              for f in os.listdir(os.path.join(res, d))]
    for path in values:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    xml = [os.path.join(d, f) for d, _, files in os.walk(res) for f in files if f.endswith(".xml")]
    for path in xml:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        patched = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        patched = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", patched)
        patched = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], patched)
        if patched != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(patched)


def compile_library(aar):
    """Returns (package, symbols of its R.txt, compiled res or None) of one AAR."""
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        symbols = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        package = re.search(r'package="([^"]+)"', manifest)
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
        flata = os.path.join(AAPT, "lib", name + ".flata")
        if has_res and not (os.path.exists(flata) and os.path.getmtime(flata) >= os.path.getmtime(aar)):
            work = os.path.join(AAPT, "lib", name)
            shutil.rmtree(work, ignore_errors=True)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    z.extract(n, work)
            patch_library_res(os.path.join(work, "res"))
            run(["aapt2", "compile", "--dir", os.path.join(work, "res"), "-o", flata])
    return (package.group(1) if package else None, parse_symbols(symbols), flata if has_res else None)


def parse_symbols(text):
    """R.txt lines: 'int <type> <name> <value>' or 'int[] styleable <name> { ... }'."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def run(command):
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: " + " ".join(command) + "\n" + result.stdout + result.stderr)


def link(flatas):
    os.makedirs(AAPT, exist_ok=True)
    command = ["aapt2", "link", "-o", os.path.join(AAPT, "resources.ap_"), "-I", FRAMEWORK,
               "--manifest", MANIFEST, "--min-sdk-version", "24", "--auto-add-overlay",
               "--output-text-symbols", os.path.join(AAPT, "R.txt")]
    for flata in flatas:
        command += ["-R", flata]
    if os.path.isdir(APP_ASSETS):
        command += ["-A", APP_ASSETS]
    run(command)
    with open(os.path.join(AAPT, "R.txt")) as f:
        return parse_symbols(f.read())


def write_r(package, symbols, linked):
    by_type = {}
    for (kind, name), (java_type, _) in sorted(symbols.items()):
        value = linked.get((kind, name))
        if value is None and kind == "styleable" and name == "ColorStateListItem_android_lStar":
            value = linked.get((kind, "ColorStateListItem_lStar"))
        if value is None:
            value = (java_type, "{ }" if java_type == "int[]" else "0")
        by_type.setdefault(kind, []).append("    public static final %s %s = %s;"
                                            % (java_type, name, value[1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        lines += by_type[kind]
        lines.append("  }")
    lines.append("}")
    path = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def write_test_config():
    path = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(AAPT, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % APP_ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    stage_sources()
    compile_aars = sorted(os.path.join(TARGET, "aar", "compile", a)
                          for a in os.listdir(os.path.join(TARGET, "aar", "compile")))
    test_aars = sorted(os.path.join(TARGET, "aar", "test", a)
                       for a in os.listdir(os.path.join(TARGET, "aar", "test"))
                       if not os.path.exists(os.path.join(TARGET, "aar", "compile", a)))
    classes = os.path.join(TARGET, "classes")
    shutil.rmtree(classes, ignore_errors=True)
    unpack_classes(compile_aars, classes)
    unpack_classes(test_aars, os.path.join(TARGET, "test-classes"))

    os.makedirs(os.path.join(AAPT, "lib"), exist_ok=True)
    libraries = [compile_library(aar) for aar in compile_aars]
    flatas = [flata for _, _, flata in libraries if flata]
    if os.path.isdir(APP_RES):
        app_flata = os.path.join(AAPT, "app.flata")
        run(["aapt2", "compile", "--dir", APP_RES, "-o", app_flata])
        flatas.append(app_flata)
    linked = link(flatas)

    shutil.rmtree(os.path.join(TARGET, "generated-sources", "r"), ignore_errors=True)
    packages = {}
    for package, symbols, _ in libraries:
        if package and symbols and package != APP_PACKAGE:
            packages.setdefault(package, {}).update(symbols)
    for package, symbols in packages.items():
        write_r(package, symbols, linked)
    write_r(APP_PACKAGE, linked, linked)
    write_test_config()


if __name__ == "__main__":
    main()
