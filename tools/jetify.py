#!/usr/bin/env python3
"""Moves support-library class references onto AndroidX, in place, for the few AARs that are
served only as support-library builds (material-dialogs, materialprogressbar, butterknife).
Usage: jetify.py DIR...  (rewrites every .class and res .xml file below each DIR)"""
import os, re, struct, sys

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/content/res/', 'androidx/core/content/res/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/graphics/drawable/', 'androidx/core/graphics/drawable/'),
    ('android/support/v4/graphics/', 'androidx/core/graphics/'),
    ('android/support/v4/view/animation/', 'androidx/core/view/animation/'),
    ('android/support/v4/util/', 'androidx/collection/'),
    ('android/support/v7/widget/AppCompatEditText', 'androidx/appcompat/widget/AppCompatEditText'),
    ('android/support/v7/widget/TintTypedArray', 'androidx/appcompat/widget/TintTypedArray'),
    ('android/support/v7/widget/', 'androidx/recyclerview/widget/'),
]

def remap(text, sep):
    for old, new in MAP:
        text = text.replace(old.replace('/', sep), new.replace('/', sep))
    return text

def fix_class(path):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogatepass')
            b = remap(remap(s, '/'), '.').encode('utf-8', 'surrogatepass')
            out.append(b'\x01' + struct.pack('>H', len(b)) + b)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))

for root_dir in sys.argv[1:]:
    for root, _, files in os.walk(root_dir):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.class'):
                fix_class(p)
            elif f.endswith('.xml'):
                t = open(p, encoding='utf-8').read()
                open(p, 'w', encoding='utf-8').write(remap(t, '.'))
