#!/bin/sh
# Run by the build: unpacks the AARs, makes R and points Robolectric at the resources.
set -e
T=$PWD/target
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
for aar in $T/aar/*.aar; do
    d=${aar%.aar}
    rm -rf $d && unzip -qo $aar -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -x 'META-INF/*' -d $T/classes
    [ -d $d/res ] && RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -J $T/r -F $T/resources.ap_ \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${PKGS#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/resources.ap_ $PWD/src/main/AndroidManifest.xml \
    > $T/test-classes/com/android/tools/test_config.properties
