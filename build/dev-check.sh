#!/bin/sh
# Developer check (not part of the build): R from the current res into /tmp/dev-NAME, then which files compile.
#   sh build/dev-check.sh NAME PREFIX...   (errors shown for files under each PREFIX, e.g. src/main/java/com/mimezo/base)
# Needs one full build of the lead's target/ (mvn -q compile) first.
cd "$(dirname "$0")/.." || exit 1
name=$1; shift
t=/tmp/dev-$name
mkdir -p $t
AAR_FROM=$PWD/target TARGET=$t BASEDIR=$PWD APP_PACKAGE=com.jalrirex.luxurystore \
  R_PACKAGES=$(sed -n 's:.*<r.packages>\(.*\)</r.packages>.*:\1:p' pom.xml) python3 build/android_res.py || exit 1
shows=""
for p in "$@"; do shows="$shows --show $p"; done
GEN=$t/generated-sources/aapt python3 build/compile_check.py --out $t $shows
