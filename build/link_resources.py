#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars/{main,test}: their classes into
target/classes (test-only AARs into target/test-classes), their res/ compiled and linked by
Debian's aapt2 with src/main/res and src/main/AndroidManifest.xml against the framework-res.apk
into target/resources.ap_. Writes R classes (compiled into target/classes) for each AAR package
with the symbols of its R.txt, and for every package the code imports R from with all symbols,
and the test_config.properties that Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = "target"
FW = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = "src/main/AndroidManifest.xml"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def unpack(aars, classes_dir):
    """Unzips each AAR to target/aar/NAME and its jars' classes into classes_dir."""
    unpacked = []
    for a in aars:
        d = os.path.join(T, "aar", os.path.basename(a)[:-4])
        unpacked.append(d)
        with zipfile.ZipFile(a) as z:
            z.extractall(d)
        for j in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes_dir)
    return unpacked


def aar_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
    return m.group(1)


def code_packages():
    pkgs = set()
    pat = re.compile(rb"^import ([a-zA-Z0-9_.]+)\.R\b|[^\w.]((?:[a-z]\w*\.)+)R\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|raw|font|menu|xml|bool|integer|array|plurals|mipmap|animator|interpolator|transition|navigation)\b", re.M)
    for base in ("src/main/java", "stubs", "src/test/java"):
        for dp, _, fs in os.walk(base):
            for f in fs:
                if f.endswith((".kt", ".java")):
                    for m in pat.finditer(open(os.path.join(dp, f), "rb").read()):
                        p = (m.group(1) or m.group(2).rstrip(b".")).decode()
                        if p != "android" and not p.startswith("android."):
                            pkgs.add(p)
    return pkgs


def read_symbols(path):
    """R.txt lines: 'int[] styleable Name { 0x1, 0x2 }' or 'int type name 0x7f...'."""
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(pkg, symbols, out_dir):
    by_type = {}
    for (typ, name), (jt, val) in sorted(symbols.items()):
        by_type.setdefault(typ, []).append((name, jt, val))
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name, jt, val in by_type[typ]:
            if jt == "int[]":
                val = "{" + val.strip("{} ") + "}"
                lines.append("    public static final int[] %s = %s;" % (name, val))
            else:
                lines.append("    public static final int %s = %s;" % (name, val))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    main_aars = unpack(sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar"))), os.path.join(T, "classes"))
    main_names = {os.path.basename(d) for d in main_aars}
    test_only = [a for a in sorted(glob.glob(os.path.join(T, "aars", "test", "*.aar")))
                 if os.path.basename(a)[:-4] not in main_names]
    unpack(test_only, os.path.join(T, "test-classes"))

    flat = os.path.join(T, "res-flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips, lib_pkgs = [], {}
    for d in main_aars:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            for v in glob.glob(os.path.join(res, "values*", "*.xml")):
                s = open(v).read()
                if '<attr name="android:lStar"/>' in s:   # unknown to the API 29 framework-res.apk
                    open(v, "w").write(s.replace('<attr name="android:lStar"/>', ""))
            z = os.path.join(flat, os.path.basename(d) + ".zip")
            run("aapt2", "compile", "--dir", res, "-o", z)
            zips.append(z)
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            lib_pkgs.setdefault(aar_package(d), {}).update(read_symbols(rtxt))
    if os.path.isdir("src/main/res") and os.listdir("src/main/res"):
        z = os.path.join(flat, "app.zip")
        run("aapt2", "compile", "--dir", "src/main/res", "-o", z)
        zips.append(z)
    cmd = ["aapt2", "link", "-I", FW, "--manifest", MANIFEST, "--auto-add-overlay",
           "--output-text-symbols", os.path.join(T, "R.txt"), "-o", os.path.join(T, "resources.ap_")]
    for z in zips:
        cmd += ["-R", z]
    run(sys.executable, os.path.join("build", "make_app_db.py"))   # target/assets: prepackaged app database
    cmd += ["-A", os.path.join(T, "assets")]
    run(*cmd)

    final = read_symbols(os.path.join(T, "R.txt"))
    rsrc = os.path.join(T, "r-src")
    shutil.rmtree(rsrc, ignore_errors=True)
    lstar = ("styleable", "ColorStateListItem_lStar")
    for pkg, syms in lib_pkgs.items():
        own = {k: final[k] for k in syms if k in final}
        if pkg == "androidx.core" and lstar in final:
            own[("styleable", "ColorStateListItem_android_lStar")] = final[lstar]
        write_r(pkg, own, rsrc)
    for pkg in code_packages():
        if pkg not in lib_pkgs:
            write_r(pkg, final, rsrc)
    srcs = [os.path.join(dp, f) for dp, _, fs in os.walk(rsrc) for f in fs]
    run("javac", "-nowarn", "--release", "17", "-d", os.path.join(T, "classes"), *srcs)

    pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(MANIFEST))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(T, "resources.ap_")))
        f.write("android_custom_package=%s\n" % pkg)


main()
