#!/usr/bin/env python3
"""Developer tool: which source files compile as the tree stands.

Compiles src/main/java + stubs (+ target/generated-sources/aapt) with javac against the build's class path,
drops every file that has an error and tries again until the rest compiles. Prints the files left out.
  python3 build/compile_check.py [--out DIR] [--show PREFIX ...] [--write-pom]
--show PREFIX: print the errors of files under PREFIX (first round) instead of only listing them.
--write-pom:   write the list into pom.xml's exclude list (the lead's merge step).
Needs a build run once before (target/cp.txt, target/classes, target/generated-sources/aapt).
"""
import os, re, subprocess, sys, tempfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = sys.argv[1:]
out = tempfile.mkdtemp(prefix="cc-")
if "--out" in args:
    out = args[args.index("--out") + 1]
    os.makedirs(out, exist_ok=True)
show = [a for i, a in enumerate(args) if i > 0 and args[i - 1] == "--show"]
gen = os.environ.get("GEN", os.path.join(base, "target/generated-sources/aapt"))
cp = open(os.path.join(base, "target/cp.txt")).read().strip() + ":" + os.path.join(base, "target/classes")
files = []
for root in ["src/main/java", "stubs", os.path.relpath(gen, base)]:
    for d, _, fs in os.walk(os.path.join(base, root)):
        files += [os.path.relpath(os.path.join(d, f), base) for f in fs if f.endswith(".java")]
files = sorted(set(files))
excluded = set()
first = True
while True:
    todo = [f for f in files if f not in excluded]
    with open(os.path.join(out, "files.txt"), "w") as fh:
        fh.write("\n".join(todo))
    r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-encoding", "UTF-8", "-d", os.path.join(out, "classes"),
                        "-cp", cp, "@" + os.path.join(out, "files.txt")], cwd=base, capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r"^(\S+\.java):(\d+): error: (.*)$", r.stderr, re.M):
        bad.add(os.path.relpath(os.path.join(base, m.group(1)), base))
    if first and show:
        blocks = re.split(r"(?m)^(?=\S+\.java:\d+: error:)", r.stderr)
        for b in blocks:
            if any(b.startswith(p) for p in show):
                sys.stdout.write(b)
    first = False
    if r.returncode == 0:
        break
    if not bad:
        print(r.stderr[-3000:])
        sys.exit(1)
    excluded |= bad
    print("round: %d files with errors, %d excluded" % (len(bad), len(excluded)), file=sys.stderr)
ex = sorted(f for f in excluded if f.startswith(("src/main/java/", "stubs/")))
print("EXCLUDED %d of %d" % (len(ex), len([f for f in files if f.startswith('src/main/java/')])))
for f in ex:
    print("  " + f)
if "--write-pom" in args:
    p = os.path.join(base, "pom.xml")
    s = open(p).read()
    lines = "".join("            <exclude>%s</exclude>\n" % f.split("/", 3 if f.startswith("src/") else 1)[-1].replace("$", "*") for f in ex)
    s = re.sub(r"(<!--EXCLUDES-->\n)[\s\S]*?(          </excludes>)", lambda m: m.group(1) + lines + m.group(2), s)
    open(p, "w").write(s)
