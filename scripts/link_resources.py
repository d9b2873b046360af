#!/usr/bin/env python3
"""Links src/main/res and the AARs' resources with Debian's aapt (API 29) into target/audiothek.ap_,
writes R classes for the AAR packages (values taken from the linked table) and Robolectric's
test_config.properties. Run by the build (generate-resources); argument: the project's base folder.

aapt 1 can't read some things newer AARs carry; the AAR resources are merged into one folder first,
first definition wins, and rewritten: <id> becomes <item type="id">, @macro/ references are replaced
by the macro's value, attributes/items/references to framework resources that API 29 lacks are dropped.
The R classes keep every symbol of each AAR's R.txt; styleable arrays keep the framework ids of R.txt.
src/main/res/values/public.xml pins the app's resources to the ids of the given R.java files; as aapt 1 wants
attr as type 1, the linked apk's types are renumbered afterwards (retype). A project package that compiled
code reads R from and that has no R.java gets an R class of the resources of src/main/res."""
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
app_res = os.path.join(target, 'app-res')
# Type ids of the given R.java files (aapt 2 numbers the types alphabetically). aapt 1 insists on attr as
# type 1: it links with link_ids, and the ids in the linked apk are then turned into these.
TYPES = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
         'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'transition', 'xml']
type_ids = {t: i + 1 for i, t in enumerate(TYPES)}
link_ids = {t: 1 if t == 'attr' else i + 1 if i < type_ids['attr'] else i for t, i in type_ids.items()}
r_out = os.path.join(target, 'generated-sources', 'aar-r')

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
fw = {n.replace('.', '_') for n in re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', dump)}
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


defined = names_in(os.path.join(base, 'src', 'main', 'res'))
shutil.rmtree(merged, ignore_errors=True)
values, seen, styleables = {'values': []}, set(), {}
attrs = set()  # attrs defined so far (an app attr that an AAR defines too must have its format)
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


def retype(apk_path):
    """Gives each type of the linked apk its id of type_ids: the table's type chunks and type names, and every
    reference to a resource of the app (values, style parents and keys, compiled XML). Returns the id map."""
    import struct, zipfile
    with zipfile.ZipFile(apk_path) as z:
        infos = z.infolist()
        data = {i.filename: bytearray(z.read(i)) for i in infos}
    arsc = data['resources.arsc']
    hsize, = struct.unpack_from('<H', arsc, 2)
    pos = hsize
    while struct.unpack_from('<H', arsc, pos)[0] != 0x0200:  # skip the global string pool
        pos += struct.unpack_from('<I', arsc, pos + 4)[0]
    pkg = pos
    phsize, psize = struct.unpack_from('<HI', arsc, pkg + 2)
    type_strings, = struct.unpack_from('<I', arsc, pkg + 268)

    def pool_strings(at):
        count, _, flags, strings_start = struct.unpack_from('<IIII', arsc, at + 8)
        offs = struct.unpack_from('<%dI' % count, arsc, at + 28)
        out = []
        for o in offs:
            p = at + strings_start + o
            if flags & 0x100:  # UTF-8: char count, byte count, bytes
                p += 2 if arsc[p] & 0x80 else 1
                n = arsc[p] if not arsc[p] & 0x80 else ((arsc[p] & 0x7f) << 8) | arsc[p + 1]
                p += 2 if arsc[p] & 0x80 else 1
                out.append((bytes(arsc[p:p + n]).decode('utf-8'), o))
            else:
                n, = struct.unpack_from('<H', arsc, p)
                out.append((bytes(arsc[p + 2:p + 2 + 2 * n]).decode('utf-16-le'), o))
        return out, count, strings_start

    names, count, strings_start = pool_strings(pkg + type_strings)
    extra = iter(range(len(TYPES) + 1, 256))
    new_id = {i + 1: type_ids.get(n) or next(extra) for i, (n, _) in enumerate(names) if n != '<empty>'}
    # a new type name pool: each name at its new id, '<empty>' where no type is (as aapt 1 writes it)
    utf8 = struct.unpack_from('<I', arsc, pkg + type_strings + 16)[0] & 0x100
    by_new = {v: names[k - 1][0] for k, v in new_id.items()}
    strings, offsets = b'', []
    for i in range(1, max(by_new) + 1):
        raw = by_new.get(i, '<empty>').encode('utf-8' if utf8 else 'utf-16-le')
        offsets.append(len(strings))
        strings += bytes([len(raw), len(raw)]) + raw + b'\0' if utf8 else struct.pack('<H', len(raw) // 2) + raw + b'\0\0'
    strings += b'\0' * (-len(strings) % 4)
    n = len(offsets)
    pool = struct.pack('<HHIIIIII', 1, 28, 28 + 4 * n + len(strings), n, 0, utf8, 28 + 4 * n, 0)
    pool += struct.pack('<%dI' % n, *offsets) + strings
    old_size, = struct.unpack_from('<I', arsc, pkg + type_strings + 4)
    arsc[pkg + type_strings:pkg + type_strings + old_size] = pool
    delta = len(pool) - old_size
    key_strings, = struct.unpack_from('<I', arsc, pkg + 276)
    struct.pack_into('<I', arsc, pkg + 276, key_strings + delta)
    struct.pack_into('<I', arsc, pkg + 4, psize + delta)
    struct.pack_into('<I', arsc, 4, len(arsc))
    psize += delta

    def fix(v):
        return (v & 0xff00ffff) | (new_id[(v >> 16) & 0xff] << 16) if v >> 24 == 0x7f and (v >> 16) & 0xff in new_id else v

    def fix_value(buf, at):  # Res_value: size, res0, dataType, data
        if buf[at + 3] in (1, 2, 7, 8):
            struct.pack_into('<I', buf, at + 4, fix(struct.unpack_from('<I', buf, at + 4)[0]))

    pos = pkg + phsize
    end = pkg + psize
    chunks = []
    while pos < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', arsc, pos)
        if ctype in (0x0201, 0x0202):
            arsc[pos + 8] = new_id[arsc[pos + 8]]
        if ctype == 0x0201:
            n, entries_start = struct.unpack_from('<II', arsc, pos + 12)
            for off in struct.unpack_from('<%dI' % n, arsc, pos + chsize):
                if off == 0xffffffff:
                    continue
                e = pos + entries_start + off
                esize, eflags = struct.unpack_from('<HH', arsc, e)
                if eflags & 1:  # a bag: parent, count, then (key, value) pairs
                    parent, cnt = struct.unpack_from('<II', arsc, e + 8)
                    struct.pack_into('<I', arsc, e + 8, fix(parent))
                    for k in range(cnt):
                        m = e + esize + 12 * k
                        struct.pack_into('<I', arsc, m, fix(struct.unpack_from('<I', arsc, m)[0]))
                        fix_value(arsc, m + 4)
                else:
                    fix_value(arsc, e + esize)
        chunks.append((arsc[pos + 8] if ctype in (0x0201, 0x0202) else 0, pos, bytes(arsc[pos:pos + csize])))
        pos += csize
    # type chunks in the order of their new ids (pools first, a spec before its types)
    body = b''.join(c for _, _, c in sorted(chunks, key=lambda c: (c[0], c[1])))
    arsc[pkg + phsize:end] = body

    for name, buf in data.items():  # compiled XML: the attribute id map and the attribute values
        if not name.endswith('.xml') or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
            continue
        pos = struct.unpack_from('<H', buf, 2)[0]
        while pos < len(buf):
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == 0x0180:
                for k in range((csize - chsize) // 4):
                    a = pos + chsize + 4 * k
                    struct.pack_into('<I', buf, a, fix(struct.unpack_from('<I', buf, a)[0]))
            elif ctype == 0x0102:
                ext = pos + chsize
                astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
                for k in range(acount):
                    fix_value(buf, ext + astart + asize * k + 12)
            elif ctype == 0x0104:
                fix_value(buf, pos + chsize + 4)
            pos += csize
    with zipfile.ZipFile(apk_path, 'w') as z:
        for i in infos:
            z.writestr(i, bytes(data[i.filename]))
    return fix



def write_r(pkg, types, sty, origin):
    src = [f'package {pkg};\n\n/** Generated by scripts/link_resources.py from {origin}. */\n'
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


# link
sym_dir = os.path.join(target, 'res-symbols')
java_tmp = os.path.join(target, 'res-java-unused')
for d in (sym_dir, java_tmp):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
apk = os.path.join(target, 'audiothek.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(base, 'src', 'main', 'res'), app_res)
public = os.path.join(app_res, 'values', 'public.xml')
if os.path.isfile(public):
    text = open(public).read()
    text = re.sub(r'type="(\w+)"(.*?)id="0x7f(\w\w)', lambda m: 'type="%s"%sid="0x7f%02x' % (
        m.group(1), m.group(2), link_ids[m.group(1)]), text)
    open(public, 'w').write(text)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-S', app_res,
       '-S', merged, '-I', FRAMEWORK, '-F', apk, '-J', java_tmp, '--output-text-symbols', sym_dir]
res = subprocess.run(cmd, capture_output=True, text=True)
sys.stderr.write(res.stderr)
if res.returncode:
    sys.exit('aapt failed')
shutil.rmtree(java_tmp)  # the app's own R classes are the given R.java files

remap = retype(apk)
linked = {}
for line in open(os.path.join(sym_dir, 'R.txt')):
    kind, rtype, name, value = line.split(' ', 3)
    if kind == 'int' and rtype != 'styleable':
        linked[(rtype, name)] = remap(int(value, 16))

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
    write_r(pkg, types, sty, "the AAR's R.txt")

# R classes of the project's packages (de.dradefen..., as src/main/java has them) that the compiled sources read
# and no R.java gives: the resources of src/main/res
app_syms = {(t, n.replace('.', '_')) for t, n in defined}
app_types, app_arrays, app_index = {}, {}, {}
for line in open(os.path.join(sym_dir, 'R.txt')):
    kind, rtype, name, value = line.split(' ', 3)
    if kind == 'int[]':
        if ('declare-styleable', name) in app_syms:
            app_arrays[name] = [remap(int(v, 16)) for v in value.strip('{} \n').split(',') if v.strip()]
    elif rtype == 'styleable':
        app_index[name] = int(value)
    elif (rtype, name) in app_syms:
        app_types.setdefault(rtype, {})[name] = linked[(rtype, name)]
owner_of = {n: max((k for k in app_arrays if n.startswith(k + '_')), key=len, default=None) for n in app_index}
app_sty = {k: (v, sorted((n for n in app_index if owner_of[n] == k), key=app_index.get)) for k, v in app_arrays.items()}
java_root = os.path.join(base, 'src', 'main', 'java')
read = set()
for dp, dn, fn in os.walk(os.path.join(target, 'app-sources')):
    for f in fn:
        if f.endswith(('.kt', '.java')):
            read.update(re.findall(r'(?:import\s+|[^\w.])((?:[a-z]\w*\.)+)R(?:\.[a-z]+\.\w|\s+as\s|\s*;?\s*$)',
                                   open(os.path.join(dp, f), errors='ignore').read(), re.M))
for pkg in sorted(p.rstrip('.') for p in read):
    if pkg not in given and pkg not in packages and os.path.isdir(os.path.join(java_root, *pkg.split('.')[:2])):
        write_r(pkg, app_types, app_sty, 'src/main/res (no R.java is given for this package)')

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
