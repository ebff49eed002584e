#!/bin/sh
# Run by Maven in generate-sources: unpacks each AAR in target/aar, puts its classes in
# target/classes, and packages the app's resources with the libraries' into target/resources.ap_
# with aapt, which writes the libraries' R classes (the app's own R.java is checked in).
set -e
t="$PWD/target"
mkdir -p "$t/classes" "$t/generated-sources/r"
res=""
pkgs=""
for aar in "$t"/aar/*.aar; do
    d="$t/aar/$(basename "$aar" .aar)"
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -f "$d/classes.jar" ]; then
        (cd "$t/classes" && jar xf "$d/classes.jar")
    fi
    if [ -d "$d/res" ]; then
        # aapt takes no <id name="…"/>, which some libraries' values.xml use.
        find "$d/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "${pkgs#:}" -F "$t/resources.ap_"
rm "$t/generated-sources/r/com/branorex/mernprep/R.java"
