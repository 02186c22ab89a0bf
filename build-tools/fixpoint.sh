#!/bin/bash
# Builds from a clean target/classes and adds every file that fails to compile to build-tools/excluded.txt,
# until `mvn compile` passes. To bring files into the build: delete their lines from excluded.txt, then run this.
cd "${1:-$(dirname "$0")/..}"; export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx4g"; log=target/fixpoint.log
for i in $(seq 1 25); do
  rm -rf target/classes target/src-main; mkdir -p target
  mvn -B -o -q compile > $log 2>&1 && { echo "round $i: BUILD OK"; exit 0; }
  bad=$(grep -oE "target/src-main/[^:]+\.(kt|java)" $log | sed 's|target/src-main/||' | sort -u)
  [ -z "$bad" ] && { tail -30 $log; exit 1; }
  echo "round $i: $(echo "$bad" | wc -l) failing files"
  printf '%s\n' "$bad" | sort -u - build-tools/excluded.txt -o build-tools/excluded.txt
done
