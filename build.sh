# Builds the app with Capacitor and runs its test under Robolectric.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/dep/[artifact]-[revision].[ext]'
c=node_modules/@capacitor/android/capacitor/src/main
p=com.getcapacitor.android
r=
mkdir -p target/aar target/src
for a in target/dep/*.aar; do
	d=target/aar/$(basename $a .aar)
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d target/classes
	[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && r="$r -R $d.zip"
	p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $c/res -o target/cap.zip
aapt2 link -o target/app.ap_ -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml $r -R target/cap.zip --auto-add-overlay --java target/src --extra-packages $p -A src/main/assets -A $c/assets
cp -r $c/java/. src/main/java/. src/test/java/. target/src
javac -d target/classes -cp 'target/classes:target/dep/*' $(find target/src -name '*.java')
java -cp 'target/classes:target/dep/*:src/test/resources' org.junit.runner.JUnitCore com.selletec.app.MainActivityTest
