#!/usr/bin/env python3
"""Developer tool: writes a plain placeholder PNG (one solid rectangle) for missing art.
  python3 build/placeholder_png.py OUT.png RRGGBB [WIDTH HEIGHT]
"""
import struct, sys, zlib

out, color = sys.argv[1], sys.argv[2].lstrip("#")
w, h = (int(sys.argv[3]), int(sys.argv[4])) if len(sys.argv) > 4 else (48, 48)
r, g, b = (int(color[i:i + 2], 16) for i in (0, 2, 4))
raw = b"".join(b"\x00" + bytes((r, g, b)) * w for _ in range(h))


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)


with open(out, "wb") as f:
    f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
