#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes,
# and links src/main/res with their resources: R.java for the app, for each package whose code imports its own R,
# and for each library; and target/resources.ap_ for Robolectric. com.dorlarex.touping keeps its own R.java.
set -e
cd "$(dirname "$0")/.."
A=target/aar; G=target/generated-sources/r; rm -rf $G; mkdir -p $G target/classes
S=(-S src/main/res); P=(com.jalterel.daping com.dorlarex.libui com.bytedance.sdk.openadsdk)
for f in $A/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; }
  if [ -d "$d/res" ]; then
    # old aapt: <id> tags and formats on android: attributes are aapt2's
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    S+=(-S "$d/res")
  fi
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# AARs that only the tests need (androidx.test:monitor for Robolectric)
mkdir -p target/test-classes
for f in target/aar-test/*.aar; do
  [ -f "$f" ] || continue
  unzip -q -o -p "$f" classes.jar > target/aar-test/classes.jar && unzip -q -o target/aar-test/classes.jar -d target/test-classes
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $G --extra-packages "$extra" -F target/resources.ap_
