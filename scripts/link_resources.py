#!/usr/bin/env python3
"""Links src/main/res and the AARs' resources with Debian's aapt (API 29) into target/audiothek.ap_,
writes R classes for the AAR packages (values taken from the linked table) and Robolectric's
test_config.properties. Run by the build (generate-resources); argument: the project's base folder.

aapt 1 can't read some things newer AARs carry; the AAR resources are merged into one folder first,
first definition wins, and rewritten: <id> becomes <item type="id">, @macro/ references are replaced
by the macro's value, attributes/items/references to framework resources that API 29 lacks are dropped.
The R classes keep every symbol of each AAR's R.txt; styleable arrays keep the framework ids of R.txt."""
import os, re, subprocess, sys, shutil
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
for p, u in (('android', ANDROID), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools'),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, u)

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'de.dradefen.audiothek'
merged = os.path.join(target, 'aar-res')
r_out = os.path.join(target, 'generated-sources', 'aar-r')

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
fw = set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+):', dump))
fw_ref = re.compile(r'^[@?]\+?(\*?android:)(?:(\w+)/)?([\w.]+)$')


def known(value):
    """False when value names a framework resource that API 29 lacks."""
    m = fw_ref.match((value or '').strip())
    if not m:
        return True
    rtype = m.group(2) or 'attr'
    return f'{rtype}/{m.group(3).replace(".", "_")}' in fw


def fw_attr_ok(name):
    return not name.startswith('android:') or 'attr/' + name[8:] in fw


macros = {}


def unmacro(text):
    for _ in range(10):
        m = re.fullmatch(r'\s*@macro/([\w.]+)\s*', text or '')
        if not m:
            break
        text = macros.get(m.group(1), text)
    return text


def clean_value(el):
    """Rewrites macros in el's text; False when el refers to an unknown framework resource."""
    if el.text and '@macro/' in el.text:
        el.text = unmacro(el.text)
    return known(el.text) and all(clean_value(c) for c in el if c.tag in ('item',))


aars = sorted(os.path.join(dp, 'res') for dp, dn, fn in os.walk(os.path.join(target, 'aar'))
              if os.path.isdir(os.path.join(dp, 'res')) and os.path.isfile(os.path.join(dp, 'AndroidManifest.xml')))
value_files = [(os.path.join(r, d, f), d) for r in aars for d in sorted(os.listdir(r)) if d.startswith('values')
               for f in sorted(os.listdir(os.path.join(r, d))) if f.endswith('.xml')]
styles = set()
for path, _ in value_files:
    for el in ET.parse(path).getroot():
        if el.tag == 'macro':
            macros.setdefault(el.get('name'), el.text)
        elif el.tag == 'style':
            styles.add(el.get('name'))

shutil.rmtree(merged, ignore_errors=True)
values, seen, attrs, styleables = {'values': []}, set(), set(), {}
for path, folder in value_files:
    out = values.setdefault(folder, [])
    for el in ET.parse(path).getroot():
        tag = el.tag
        if not isinstance(tag, str) or tag in ('macro', 'public', 'java-symbol', 'eat-comment', 'overlayable'):
            continue
        if tag == 'id':
            tag = el.tag = 'item'
            el.set('type', 'id')
        if tag == 'dimen' and (el.text or '').strip().endswith('%'):
            tag = el.tag = 'item'  # aapt 1 takes a fraction in a dimen only with its format
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        name = el.get('name')
        if tag == 'attr':
            if name in attrs or not fw_attr_ok(name):
                continue
            attrs.add(name)
            out.append(el)
            continue
        if tag == 'declare-styleable':
            have = styleables.get(name)
            if have is None:
                have = styleables[name] = (el, set())
                out.append(el)
            for a in list(el):
                an = a.get('name')
                if a.tag != 'attr' or an in have[1] or not fw_attr_ok(an):
                    el.remove(a)
                    continue
                if len(a) or a.get('format'):
                    if an in attrs or an.startswith('android:'):
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                    attrs.add(an)
                have[1].add(an)
                if have[0] is not el:
                    have[0].append(a)
            continue
        key = (folder, el.get('type') if tag == 'item' else tag, name)
        if key in seen:
            continue
        seen.add(key)
        if tag == 'style':
            parent = re.sub(r'^@?(\*?android:)(style/)?', r'@\1style/', el.get('parent') or '')
            if not known(parent):
                el.attrib.pop('parent')
            implied = name
            while el.get('parent') is None and '.' in implied and implied.rsplit('.', 1)[0] not in styles:
                implied = implied.rsplit('.', 1)[0]  # aapt 1 needs the implicit parent: an empty one
                styles.add(implied)
                values['values'].append(ET.Element('style', name=implied))
            for it in list(el):
                if not fw_attr_ok(it.get('name', '')) or not clean_value(it):
                    el.remove(it)
        elif not clean_value(el):
            continue
        out.append(el)


def rkey(el):
    t = {'string-array': 'array', 'integer-array': 'array', 'item': el.get('type')}.get(el.tag, el.tag)
    return t, el.get('name')


def names_in(folder_root):
    out = set()
    for d in os.listdir(folder_root) if os.path.isdir(folder_root) else ():
        for f in os.listdir(os.path.join(folder_root, d)):
            if d.startswith('values'):
                for el in ET.parse(os.path.join(folder_root, d, f)).getroot():
                    out.add(rkey(el))
                    out.update(('attr', a.get('name')) for a in el if el.tag == 'declare-styleable')
            else:
                out.add((d.split('-')[0], f.split('.')[0]))
                out.update(('id', m) for m in re.findall(r'@\+id/(\w+)', open(os.path.join(folder_root, d, f), errors='ignore').read()))
    return out


files = {}  # (folder, file name) -> (source, parsed tree or None)
for r in aars:
    for d in sorted(os.listdir(r)):
        for f in sorted(os.listdir(os.path.join(r, d))) if not d.startswith('values') else ():
            if (d, f) in files:
                continue
            src = os.path.join(r, d, f)
            tree = ET.parse(src) if f.endswith('.xml') else None
            for el in tree.iter() if tree else ():
                for k, v in list(el.attrib.items()):
                    if k.startswith('{%s}' % ANDROID) and 'attr/' + k.split('}')[1] not in fw:
                        del el.attrib[k]
                    elif '@macro/' in v:
                        el.set(k, unmacro(v))
                    elif v.startswith('@id/'):
                        el.set(k, '@+id/' + v[4:])  # aapt 1 takes no forward reference
                    elif not known(v):
                        del el.attrib[k]
            files[(d, f)] = (src, tree)


def file_refs(tree):
    return [re.match(r'[@?](?:(\w+)/)?(\w[\w.]*)$', v).groups() for el in tree.iter() for v in el.attrib.values()
            if re.match(r'[@?](?!\+|android:|\*)(\w+/)?\w[\w.]*$', v)] if tree else []


# drop, round by round, what refers to a resource nobody defines (e.g. one dropped above)
defined = names_in(os.path.join(base, 'src', 'main', 'res'))
while True:
    have = defined | {rkey(el) for els in values.values() for el in els}
    have |= {('attr', a.get('name')) for els in values.values() for el in els if el.tag == 'declare-styleable' for a in el}
    have |= {(d.split('-')[0], f.split('.')[0]) for d, f in files}
    have |= {('id', m) for src, tree in files.values() if tree for el in tree.iter() for v in el.attrib.values()
             for m in re.findall(r'^@\+id/(\w+)$', v)}
    gone = lambda refs: any(t != 'id' and n not in ('null', 'empty') and (t or 'attr', n) not in have for t, n in refs)
    dropped = 0
    for folder, els in values.items():
        keep = [el for el in els if el.tag == 'style' or not gone(
            re.findall(r'^\s*[@?](?!\+|android:|\*)(?:(\w+)/)?(\w[\w.]*)\s*$', el.text or ''))]
        dropped += len(els) - len(keep)
        values[folder] = keep
        for el in keep:
            for it in list(el) if el.tag == 'style' else ():
                n = it.get('name', '')
                if gone(re.findall(r'^\s*[@?](?!\+|android:|\*)(?:(\w+)/)?(\w[\w.]*)\s*$', it.text or '')) or (
                        ':' not in n and ('attr', n) not in have):
                    el.remove(it)
                    dropped += 1
    for key in [k for k, (src, tree) in files.items() if gone(file_refs(tree))]:
        if os.environ.get('LINK_DEBUG'):
            print('dropped', key, [r for r in file_refs(files[key][1]) if gone([r])])
        del files[key]
        dropped += 1
    if not dropped:
        break

for folder, els in values.items():
    root = ET.Element('resources')
    root.extend(els)
    os.makedirs(os.path.join(merged, folder), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(merged, folder, 'values.xml'), encoding='utf-8', xml_declaration=True)
for (d, f), (src, tree) in files.items():
    os.makedirs(os.path.join(merged, d), exist_ok=True)
    if tree:
        tree.write(os.path.join(merged, d, f), encoding='utf-8', xml_declaration=True)
    else:
        shutil.copyfile(src, os.path.join(merged, d, f))

# link
sym_dir = os.path.join(target, 'res-symbols')
java_tmp = os.path.join(target, 'res-java-unused')
for d in (sym_dir, java_tmp):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
apk = os.path.join(target, 'audiothek.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res'),
       '-S', merged, '-I', FRAMEWORK, '-F', apk, '-J', java_tmp, '--output-text-symbols', sym_dir]
res = subprocess.run(cmd, capture_output=True, text=True)
sys.stderr.write(res.stderr)
if res.returncode:
    sys.exit('aapt failed')
shutil.rmtree(java_tmp)  # the app's own R classes are the given R.java files

linked = {}
for line in open(os.path.join(sym_dir, 'R.txt')):
    kind, rtype, name, value = line.split(' ', 3)
    if kind == 'int' and rtype != 'styleable':
        linked[(rtype, name)] = int(value, 16)

# R classes of the AAR packages (symbols of their R.txt, values of the linked table)
given = set()
for dp, dn, fn in os.walk(os.path.join(base, 'src', 'main', 'java')):
    if 'R.java' in fn:
        given.add(os.path.relpath(dp, os.path.join(base, 'src', 'main', 'java')).replace(os.sep, '.'))
packages = {}
for r in aars:
    d = os.path.dirname(r)
    rtxt = os.path.join(d, 'R.txt')
    pkg = re.search(r'package="([\w.]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) and pkg not in given:
        packages.setdefault(pkg, []).extend(open(rtxt).read().splitlines())
shutil.rmtree(r_out, ignore_errors=True)
missing = set()
for pkg, lines in sorted(packages.items()):
    types = {}
    arrays = {}
    for line in lines:
        parts = line.split(' ', 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == 'int[]':
            arrays[name] = [int(v.strip(), 16) for v in value.strip('{} ').split(',') if v.strip()]
        elif rtype == 'styleable':
            types.setdefault('styleable-index', {})[name] = int(value)
        else:
            v = linked.get((rtype, name))
            if v is None:
                missing.add((rtype, name))
            types.setdefault(rtype, {})[name] = v or 0
    owned = {}
    for iname, idx in types.pop('styleable-index', {}).items():
        owner = max((s for s in arrays if iname.startswith(s + '_')), key=len, default=None)
        if owner is not None and idx < len(arrays[owner]):
            rid = arrays[owner][idx]  # a framework id stays; an attr of the app's space gets its linked id
            if rid >> 24 != 0x01:
                rid = linked.get(('attr', iname[len(owner) + 1:]), 0)
            owned.setdefault(owner, []).append((rid, iname))
    sty = {}
    for sname in arrays:
        entries = sorted(owned.get(sname, []))
        sty[sname] = ([e[0] for e in entries], [e[1] for e in entries])
    src = [f'package {pkg};\n\n/** Generated by scripts/link_resources.py from the AAR\'s R.txt. */\n'
           'public final class R {\n    private R() {}\n']
    for rtype in sorted(types):
        src.append(f'    public static final class {rtype} {{\n')
        src.extend(f'        public static int {n} = 0x{v:08x};\n' for n, v in sorted(types[rtype].items()))
        src.append('    }\n')
    if sty:
        src.append('    public static final class styleable {\n')
        for sname, (ids, names) in sorted(sty.items()):
            src.append(f'        public static int[] {sname} = {{ {", ".join("0x%08x" % i for i in ids)} }};\n')
            src.extend(f'        public static int {n} = {i};\n' for i, n in enumerate(names))
        src.append('    }\n')
    src.append('}\n')
    path = os.path.join(r_out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(''.join(src))
if missing:
    print(f'link_resources: {len(missing)} AAR symbols not linked (id 0), e.g. {sorted(missing)[:5]}')
    if os.environ.get('LINK_DEBUG'):
        print('\n'.join(f'missing {t} {n}' for t, n in sorted(missing)))

# Robolectric reads this from the test class path
props = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, 'w') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
            f'android_custom_package={APP_PACKAGE}\n')
