#!/usr/bin/env python3
"""Rewrites the Support Library class names in an AAR's classes.jar to their AndroidX names, as
Android's Gradle build does with Jetifier, for the libraries that were published against Support.
It also marks Java 7 class files that lack the stack map frames (which a dex build does not need,
but the JVM's verifier does) as Java 6, so that the JVM verifies them as it verifies Java 6 classes.

Usage: jetify.py CLASSES_JAR   (rewritten in place; a jar that needs neither is left as it is)
"""
import struct
import sys
import zipfile

# Support name prefix -> AndroidX prefix; the longer prefixes come first.
MAPPING = [
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]
# constant pool tag -> size of the entry after its tag (Utf8 is read by its length)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    """Works on the constant's bytes: class files hold modified UTF-8, and the names are ASCII."""
    for old, new in MAPPING:
        text = text.replace(old.encode(), new.encode())
    return text


def jetify_class(data):
    """Rewrites the Utf8 constants; nothing else in a class file holds byte offsets into the pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[pos:])


def frameless(data):
    """A Java 7 class file without stack map frames."""
    return struct.unpack(">H", data[6:8])[0] == 51 and b"StackMapTable" not in data


def main(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    olds = [old.encode() for old, new in MAPPING]
    classes = [data for info, data in entries if info.filename.endswith(".class")]
    if not any(old in data for data in classes for old in olds) and not any(frameless(data) for data in classes):
        return
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            if info.filename.endswith(".class"):
                data = jetify_class(data)
                if frameless(data):
                    data = data[:6] + struct.pack(">H", 50) + data[8:]
            jar.writestr(info, data)


if __name__ == "__main__":
    main(sys.argv[1])
