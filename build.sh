set -e
mvn -q test-compile
cd target
awk '/class/{t=$5}/int/{print "com.sellerex.books3845:"t"/"$4" = "$6}' ../src/main/java/com/sellerex/books3845/R.java | tr -d ';' > ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn surefire:test
