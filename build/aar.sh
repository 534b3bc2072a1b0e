#!/usr/bin/env bash
# Unpacks each AAR that Maven resolved (target/aars.txt), puts its classes into target/classes,
# and has Debian's aapt make R for the app and for every library package, plus the resource
# package and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
pkgs=()
IFS=":" read -r -a aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    # Named by the whole path: two AARs may share a file name (android.arch core and lifecycle runtime).
    dir="$T/aar/$(echo "${aar%.aar}" | tr '/' '_')"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$T/classes"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=':'; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"
# The project keeps its own Manifest class (the JPush permission); aapt's would be a second one.
rm -f "$T/generated-sources/r/com/pelvirio/jiangtu/drivemaster/Manifest.java"
rm -rf "$T/classes/META-INF"
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.pelvirio.jiangtu.drivemaster
PROPS
