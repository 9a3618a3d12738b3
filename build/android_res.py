#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Puts the classes of every AAR on the class path (unzipped into target/classes, test-only AARs into
target/test-classes), rewrites the AARs' resources for Debian's aapt (Android 10 framework) and runs
aapt over src/main/res and them: R.java for the app and every other R package, and target/app.ap_
for Robolectric.
Environment: BASEDIR, TARGET, APP_PACKAGE, R_PACKAGES (colon separated); AAR_FROM=<a built target dir>
makes only R and app.ap_ in TARGET from that build's rewritten AAR resources (developer checks).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASEDIR = os.environ.get("BASEDIR", os.getcwd())
TARGET = os.environ.get("TARGET", os.path.join(BASEDIR, "target"))
APP_PACKAGE = os.environ.get("APP_PACKAGE", "com.jalrirex.luxurystore")
R_PACKAGES = [p for p in os.environ.get("R_PACKAGES", "").split(":") if p]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            data = z.read(j)
            tmp = os.path.join(TARGET, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(data)
            with zipfile.ZipFile(tmp) as cj:
                for n in cj.namelist():
                    if n.endswith("/") or n.startswith("META-INF/") and (n.endswith((".MF", ".SF", ".RSA", ".DSA")) or "versions/" in n):
                        continue
                    if n.endswith("module-info.class"):
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(cj.read(n))
            os.remove(tmp)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def rewrite_values(text, known, removed):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<overlayable[\s\S]*?</overlayable>", "", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">\s*([-\d.]+%p?)\s*</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        head, body = m.group(1), m.group(2)
        name = re.search(r'name="([^"]+)"', head).group(1)
        seen = set()

        def attr(a):
            full = a.group(0)
            an = re.search(r'name="([^"]+)"', full).group(1)
            if an in seen:
                return ""
            seen.add(an)
            if an.startswith("android:"):
                if an[8:] not in known:
                    removed.append((name, an[8:]))
                    return ""
                full = re.sub(r'\s+format="[^"]*"', "", full)
            return full
        body = re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*>[\s\S]*?</attr>", attr, body)
        return head + body + "</declare-styleable>"
    text = re.sub(r"(<declare-styleable\b[^>]*>)([\s\S]*?)</declare-styleable>", styleable, text)

    def item(m):
        an = m.group(1)
        return m.group(0) if an in known else ""
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>[\s\S]*?</item>", item, text)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*/>", item, text)
    return text


def rewrite_xml(text, known):
    def attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", attr, text)
    text = re.sub(r"\"@id/", "\"@+id/", text)
    return text


def copy_res(src, dest, known, removed, macros):
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, d)):
            sp = os.path.join(src, d, f)
            dp = os.path.join(dest, d, f)
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            if f.endswith(".xml"):
                with open(sp, encoding="utf-8") as fh:
                    text = fh.read()
                for k, v in macros.items():
                    text = text.replace("@macro/" + k, v)
                text = re.sub(r"<macro\s+name=\"[^\"]+\">[\s\S]*?</macro>", "", text)
                text = rewrite_values(text, known, removed) if d.startswith("values") else rewrite_xml(text, known)
                with open(dp, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(sp, dp)


def aapt_only(src):
    res_dirs = [os.path.join(src, "aar-res", d) for d in sorted(os.listdir(os.path.join(src, "aar-res")))]
    with open(os.path.join(src, "aapt-command.txt")) as fh:
        old = fh.read().split()
    extra = old[old.index("--extra-packages") + 1]
    with open(os.path.join(src, "styleable-aliases.txt")) as fh:
        removed = [tuple(line.split()) for line in fh if line.strip()]
    return res_dirs, extra.split(":"), removed


def main():
    if os.environ.get("AAR_FROM"):
        res_dirs, extra, removed = aapt_only(os.environ["AAR_FROM"])
        return dev_aapt(res_dirs, [e for e in extra if e not in R_PACKAGES], removed)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_dir = os.path.join(TARGET, "aar", "main")
    test_dir = os.path.join(TARGET, "aar", "test")
    main_aars = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test_aars = [a for a in (sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []) if a not in main_aars]
    for a in main_aars:
        unzip_classes(os.path.join(main_dir, a), classes)
    for a in test_aars:
        unzip_classes(os.path.join(test_dir, a), test_classes)

    known = framework_attrs()
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    removed = []
    res_dirs = []
    extra = []
    exploded = os.path.join(TARGET, "aar-exploded")
    shutil.rmtree(exploded, ignore_errors=True)
    macros = {}
    for a in main_aars:
        name = a[:-4]
        ex = os.path.join(exploded, name)
        with zipfile.ZipFile(os.path.join(main_dir, a)) as z:
            z.extractall(ex)
        for root, _, files in os.walk(os.path.join(ex, "res")):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    with open(os.path.join(root, f), encoding="utf-8") as fh:
                        for k, v in re.findall(r"<macro\s+name=\"([^\"]+)\">([\s\S]*?)</macro>", fh.read()):
                            macros[k] = v.strip()
    for a in main_aars:
        name = a[:-4]
        ex = os.path.join(exploded, name)
        manifest = os.path.join(ex, "AndroidManifest.xml")
        rtxt = os.path.join(ex, "R.txt")
        if os.path.isfile(manifest) and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            with open(manifest, encoding="utf-8") as fh:
                pkg = re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)
            if pkg not in extra:
                extra.append(pkg)
        if os.path.isdir(os.path.join(ex, "res")):
            dest = os.path.join(res_root, name)
            copy_res(os.path.join(ex, "res"), dest, known, removed, macros)
            res_dirs.append(dest)
    run_aapt(res_dirs, extra, removed)


def dev_aapt(res_dirs, extra, removed):
    """Developer checks: while others edit res/ too, leave out each res file aapt reports an error in."""
    global APP_RES
    APP_RES = os.path.join(TARGET, "res-dev")
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree(os.path.join(BASEDIR, "src/main/res"), APP_RES)
    for _ in range(15):
        r = run_aapt(res_dirs, extra, removed, check=False)
        if r.returncode == 0:
            return
        bad = set(re.findall(r"^(%s/[^:]+):" % re.escape(APP_RES), r.stderr, re.M))
        if not bad:
            sys.stderr.write(r.stderr)
            sys.exit(1)
        for b in bad:
            print("aapt: left out %s" % os.path.relpath(b, APP_RES), file=sys.stderr)
            for line in r.stderr.splitlines():
                if line.startswith(b):
                    print("    " + line[len(APP_RES) + 1:], file=sys.stderr)
            os.remove(b)
    sys.exit(1)


APP_RES = None


def run_aapt(res_dirs, extra, removed, check=True):
    os.makedirs(TARGET, exist_ok=True)
    with open(os.path.join(TARGET, "styleable-aliases.txt"), "w") as fh:
        fh.write("".join("%s %s\n" % r for r in sorted(set(removed))))
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "29",
           "-M", os.path.join(BASEDIR, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", APP_RES or os.path.join(BASEDIR, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(BASEDIR, "src/main/assets")):
        cmd += ["-A", os.path.join(BASEDIR, "src/main/assets")]
    cmd += ["--custom-package", APP_PACKAGE, "--extra-packages", ":".join(R_PACKAGES + extra),
            "-J", gen, "-F", os.path.join(TARGET, "app.ap_"), "--output-text-symbols", TARGET]
    with open(os.path.join(TARGET, "aapt-command.txt"), "w") as fh:
        fh.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=not check, text=True)
    if r.returncode != 0:
        if not check:
            return r
        sys.exit(r.returncode)

    # styleable entries of framework attrs that aapt doesn't know: alias them to the app-namespace index
    for root, _, files in os.walk(gen):
        for f in files:
            if f != "R.java":
                continue
            p = os.path.join(root, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            changed = False
            for st, an in set(removed):
                if re.search(r"\b%s_android_%s\b" % (st, an), text):
                    continue
                m = re.search(r"^( *)public static final int %s_%s\s*=[^;]*;\n" % (st, an), text, re.M)
                if m:
                    alias = "%spublic static final int %s_android_%s = %s_%s;\n" % (m.group(1), st, an, st, an)
                    text = text[:m.end()] + alias + text[m.end():]
                    changed = True
            if changed:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(text)
    return r


if __name__ == "__main__":
    main()
