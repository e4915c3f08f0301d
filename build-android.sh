#!/bin/sh
set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
npm install
cap=node_modules/@capacitor/android/capacitor/src/main
t=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/deps
mkdir -p $t/aar $t/classes $t/gen $t/assets $t/test-classes/com/android/tools
res= pkgs=com.getcapacitor.android
for a in $t/deps/*.aar; do
  d=$t/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/g' $d/res/values/values.xml
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
cp -r $cap/assets/. src/main/assets/. $t/assets
aapt package -f -m -M src/main/AndroidManifest.xml -I $t/deps/android-all-*.jar -S $cap/res $res \
  --auto-add-overlay -A $t/assets -F $t/res.apk -J $t/gen --extra-packages $pkgs
rm -r $t/gen/gr
javac -nowarn -d $t/classes -cp "$t/classes:$t/deps/*" $(find $cap/java $t/gen -name '*.java')
echo android_resource_apk=$PWD/$t/res.apk > $t/test-classes/com/android/tools/test_config.properties
