#!/bin/sh
# Developer check (not part of the build): runs JUnit test classes under Robolectric against the classes of
# build/dev-check.sh NAME (run that first).   [TESTDIR=src/test/java/com/x] sh build/dev-test.sh NAME com.x.SomeTest [more]
cd "$(dirname "$0")/.." || exit 1
name=$1; shift
t=/tmp/dev-$name
rm -rf $t/test-classes; mkdir -p $t/test-classes/com/android/tools
cp src/test/resources/robolectric.properties $t/test-classes/
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalrirex.luxurystore\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
cp=$t/classes:$PWD/target/classes:$PWD/target/test-classes:$(cat target/cp-test.txt)
find ${TESTDIR:-src/test/java} -name '*.java' > $t/tests.txt 2>/dev/null
if [ -s $t/tests.txt ]; then
  javac -nowarn -proc:none -encoding UTF-8 -d $t/test-classes -cp "$cp" @$t/tests.txt 2>&1 | grep -v '^Note:' | head -60
fi
java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens java.base/java.io=ALL-UNNAMED -cp "$t/test-classes:$cp" org.junit.runner.JUnitCore "$@"
