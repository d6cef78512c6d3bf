#!/bin/sh -e
# Builds the app, then runs its tests under Robolectric; arguments go to mvn test.
npm ci; mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main S= P=
for a in target/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' -exec sed -i 's/<id /<item type="id" /g' {} +; rm -rf $d/res/values-v31
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/r
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp 'target/classes:target/dependency/*' $(find $C/java target/r -name '*.java')
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 -DargLine=-Drobolectric.usePreinstrumentedJars=false "$@"
