#!/bin/sh
# Runs the process on a record: ./start.sh RECORD_ID [Name=Value ...]
mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=org.compiere.process.SvrProcess -Dexec.args="com.obrino.split_poline_from_mrline.process.SplitPOLineFromMRLine $*"
