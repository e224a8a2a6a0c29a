#!/usr/bin/env bash
# Starts the app under Robolectric as a device would (see AppLauncher); the arguments are texts to tap in turn.
set -euo pipefail
cd "$(dirname "$0")/.."
IFS=,; taps="$*"; unset IFS
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="$taps" -DtrimStackTrace=false
