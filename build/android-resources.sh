#!/usr/bin/env bash
# Build step between Maven and Android (no Gradle here): unpacks the AARs that Maven resolved,
# merges their classes into the class directories and runs aapt (v1) once over the app's and the
# libraries' resources, which writes R.java and the resource APK Robolectric loads.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/aar-assets $t/generated-sources/r $t/android-resources.apk
mkdir -p $t/aar $t/aar-assets $t/classes $t/test-classes $t/generated-sources/r $t/aar-ids/values
main_aars=$(tr ':' '\n' < $t/aars-main.txt)
res_dirs=(-S src/main/res)
packages=()
for aar in $(tr ':' '\n' < $t/aars-all.txt); do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  # Test-only AARs (androidx.test) go to the test classes.
  if grep -qxF "$aar" <<< "$main_aars"; then out=$t/classes; else out=$t/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*/module-info.class'
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/aar-assets/
  if [ -d "$dir/res" ]; then
    # aapt v1 reads none of these aapt2-only forms.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$package" ] && [ "$package" != androidx.cardview ] && [ -f "$dir/classes.jar" ] \
     && unzip -p "$dir/classes.jar" | grep -ac "${package//.//}/R\\$" > /dev/null; then
    packages+=("$package")
  fi
done
# aapt v1 doesn't collect forward @+id/ declarations: declare them all once.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $t/aar/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > $t/aar-ids/values/ids.xml
res_dirs+=(-S $t/aar-ids)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$framework_res" "${res_dirs[@]}" -A $t/aar-assets -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/android-resources.apk
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/android-resources.apk
android_custom_package=com.app
PROPS
