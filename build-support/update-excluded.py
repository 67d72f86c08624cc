#!/usr/bin/env python3
"""Recomputes build-excluded.txt: compiles (mvn -o test-compile), adds every source file that has an error,
and repeats until the build compiles. Run from the project root.
  --reset  start from an empty list (so every file that now compiles comes in)
The last compiler output is in target/fixpoint-last.log."""
import re, subprocess, sys, os
args = [a for a in sys.argv[1:] if not a.startswith('--')]
os.chdir(args[0] if args else '.')
ex = 'build-excluded.txt'
lines = [l for l in open(ex).read().splitlines() if l.strip()]
head = [l for l in lines if l.startswith('#')]
body = set(l for l in lines if not l.startswith('#'))
before = set(body)
if '--reset' in sys.argv:
    body = set()
def write():
    open(ex, 'w').write('\n'.join(head + sorted(body)) + '\n')
write()
for it in range(40):
    subprocess.run(['rm', '-rf', 'target/classes', 'target/test-classes'])  # no stale classes
    goal = 'test-compile' if 'included.test' in open('pom.xml').read() else 'compile'
    r = subprocess.run(['mvn', '-B', '-o', '-DskipTests', goal], capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True)
    open('target/fixpoint-last.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles after', it, 'rounds;', len(body), 'files left out;',
              'came in:', sorted(before - body), 'went out:', sorted(body - before))
        break
    errs = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    bad = set(re.findall(r'included-(?:src|test)/([^:\s\[]+\.(?:kt|java))', errs))
    new = bad - body
    if not new:
        print('errors outside the first commit\'s files (stubs/, new code, build):')
        print('\n'.join(l for l in errs.splitlines() if 'included-' not in l)[:6000] or out[-4000:])
        sys.exit(1)
    print('round', it, 'leaving out', len(new))
    body |= new
    write()
