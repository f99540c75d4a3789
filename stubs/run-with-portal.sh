#!/usr/bin/env bash
# Starts the program (main class as the argument, default de.torbenia.Kassendaten) from the classes
# that Maven built, pointed at the report portal stand-in stubs/ReportPortal.java, which serves the
# clients of stubs/mandanten.csv on a free port and ends with the program. Run it from the repo root.
set -eu
main=${1:-de.torbenia.Kassendaten}
mkdir -p target
rm -f target/portal.url
java stubs/ReportPortal.java 0 stubs/mandanten.csv target/portal-trust.p12 > target/portal.url &
stub=$!
trap 'kill $stub 2>/dev/null' EXIT
for _ in $(seq 120); do
  [ -s target/portal.url ] && break
  kill -0 $stub 2>/dev/null || { echo "Der Portal-Ersatz ist nicht gestartet." >&2; exit 1; }
  sleep 0.5
done
java -Dkassendaten.portal.url="$(head -n 1 target/portal.url)" \
  -Djavax.net.ssl.trustStore=target/portal-trust.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -cp target/classes "$main"
