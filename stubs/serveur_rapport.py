# Stand-in for the server: POST /rapportVisite answers a PDF listing the codes.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer


def pdf(codes):
    flux = 'BT /F1 12 Tf 50 800 Td (%s) Tj ET' % ' '.join(codes)
    objets = ['<</Type/Catalog/Pages 2 0 R>>', '<</Type/Pages/Kids[3 0 R]/Count 1>>',
              '<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>',
              '<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>',
              '<</Length %d>>stream\n%s\nendstream' % (len(flux.encode()), flux)]
    corps = ''.join('%d 0 obj\n%s\nendobj\n' % (i, o) for i, o in enumerate(objets, 1))
    return ('%PDF-1.4\n' + corps + 'trailer<</Size 6/Root 1 0 R>>\n%%EOF').encode()


class Rapport(BaseHTTPRequestHandler):
    def do_POST(self):
        codes = json.loads(self.rfile.read(int(self.headers['Content-Length']))).get('listeCodesReleves')
        self.send_response(200 if self.path == '/rapportVisite' else 404)
        self.end_headers()
        self.wfile.write(json.dumps({'pdf': list(pdf(codes))} if codes else {}).encode())


HTTPServer(('localhost', 8048), Rapport).serve_forever()
