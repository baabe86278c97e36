"""Stand-in for the pets API server: GET /pets?kind=K, /pets/ID (404 when unknown) and
/photos/ID.png (one solid colour a pet). Data: pets.json beside it. Photo URLs are built from the
request's Host. Run: python3 stubs/pets_server.py [port]   (default 8080, loopback only)
"""
import json
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlparse

PETS = json.loads((Path(__file__).parent / "pets.json").read_text())


def png(rgb, size=64):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    rows = (b"\0" + bytes(rgb) * size) * size
    header = struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(rows))
            + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        folder, _, name = url.path.strip("/").partition("/")
        pets = {str(p["id"]): p for p in PETS}
        if url.path == "/pets":
            kind = parse_qs(url.query).get("kind", [""])[0]
            self.send_json([self.public(p) for p in PETS if p["kind"] == kind])
        elif folder == "pets" and name in pets:
            self.send_json(self.public(pets[name]))
        elif folder == "photos" and name.endswith(".png") and name[:-4] in pets:
            self.send(200, "image/png", png(pets[name[:-4]]["color"]))
        else:
            self.send(404, "text/plain", b"not found\n")

    def public(self, pet):
        fields = {k: v for k, v in pet.items() if k != "color"}
        return dict(fields, photo=f"http://{self.headers['Host']}/photos/{pet['id']}.png")

    def send_json(self, value):
        self.send(200, "application/json", json.dumps(value).encode())

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"pets API stand-in on http://localhost:{port}/", flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
