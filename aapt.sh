#!/bin/sh
# Run by Maven (generate-sources): unpacks the AAR libraries' classes into target/classes and
# makes R with Debian's aapt from src/main/res and the libraries' res.
set -e
T=target
APP=com.syravio.sossecours
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=""
pkgs=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not read some aapt2-only syntax: rewrite it in the unpacked copies.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_

# Library code reads its own R: each library R extends the app's, which holds every value.
R=$T/generated-sources/r/$(echo $APP | tr . /)/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(sed -n 's/.*public static class \([a-z]*\).*/\1/p' "$R")
for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
  [ "$p" = "$APP" ] && continue
  dir=$T/generated-sources/r/$(echo "$p" | tr . /)
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $APP.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$APP
EOF
