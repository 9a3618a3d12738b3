#!/usr/bin/env python3
"""Developer tool: lists every concrete Activity, Service and BroadcastReceiver class of the sources
(src/main/java and stubs) by following `extends` through the sources, as manifest entries.
  python3 build/manifest_components.py [--write]   (--write: between the COMPONENTS markers of the manifest;
  classes the manifest names outside the markers are left to those entries)
"""
import sys
import os, re

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
KINDS = {"Activity": "activity", "AppCompatActivity": "activity", "FragmentActivity": "activity",
         "ComponentActivity": "activity", "Service": "service", "IntentService": "service",
         "JobService": "service", "JobIntentService": "service", "BroadcastReceiver": "receiver"}
classes = {}
for root in ("src/main/java", "stubs"):
    for d, _, fs in os.walk(os.path.join(base, root)):
        for f in fs:
            if not f.endswith(".java"):
                continue
            src = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkg = re.search(r"^package\s+([\w.]+);", src, re.M)
            m = re.search(r"^public\s+((?:abstract\s+|final\s+)*)class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)", src, re.M)
            if not pkg or not m:
                continue
            imports = dict((i.split(".")[-1], i) for i in re.findall(r"^import\s+([\w.]+);", src, re.M))
            sup = m.group(3)
            full_sup = sup if "." in sup else imports.get(sup, pkg.group(1) + "." + sup)
            classes[pkg.group(1) + "." + m.group(2)] = ("abstract" in m.group(1), full_sup)


def kind(name, seen=()):
    if name in seen:
        return None
    if name in classes:
        return kind(classes[name][1], seen + (name,))
    simple = name.split(".")[-1]
    return KINDS.get(simple) if name.startswith(("android.", "androidx.")) or simple in KINDS else None


def kind_of_job(name):
    while name in classes:
        name = classes[name][1]
    return name.endswith("JobService")


mpath = os.path.join(base, "src/main/AndroidManifest.xml")
manifest = open(mpath, encoding="utf-8").read()
outside = re.sub(r"<!--COMPONENTS-->[\s\S]*?<!--/COMPONENTS-->", "", manifest)
lines = []
for name in sorted(classes):
    k = kind(name)
    if k and not classes[name][0] and '"%s"' % name not in outside:
        extra = ' android:permission="android.permission.BIND_JOB_SERVICE"' if kind_of_job(name) else ""
        lines.append('        <%s android:name="%s" android:exported="false"%s />' % (k, name, extra))
if "--write" in sys.argv:
    manifest = re.sub(r"(<!--COMPONENTS-->\n)[\s\S]*?( *<!--/COMPONENTS-->)",
                      lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2), manifest)
    open(mpath, "w", encoding="utf-8").write(manifest)
else:
    print("\n".join(lines))
