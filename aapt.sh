#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes), then has aapt write the resource apk
# from the app's and the libraries' resources, and the libraries' R classes, for Robolectric.
set -e
cd target
rm -rf aar-x r && mkdir -p aar-x r classes/com/android/tools
res=""
pkgs=""
for f in aar/*.aar; do
  d=aar-x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -J r -F resources.apk --extra-packages "${pkgs#:}"
rm r/com/melnovel/rioters/R.java
sed -i 's/\(int ColorStateListItem_lStar *= *\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar = \2;/' r/androidx/core/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.melnovel.rioters\n' \
  "$PWD/resources.apk" "$(cd .. && pwd)/src/main/AndroidManifest.xml" > classes/com/android/tools/test_config.properties
