#!/usr/bin/env python3
"""Stand-in for the SOS Secours REST backend, which can't be had here.

Serves the four calls of api/ApiInterface.java (inscription/new/, login/, alerte/, notification)
on 127.0.0.1, keeping users and news in memory while it runs. Instead of sending the sign-up
SMS it prints it. Start: python3 stubs/api_server.py [port]   (port 8080 unless given)
"""
import json
import random
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

FIELDS = ("id_inscription", "nom", "phone", "sexe", "mail", "adresse", "date_naissance", "job",
          "numproche")
users = {}  # phone -> user
news = []   # oldest first


def register(body):
    if body is None:
        return 204, None
    if not body.get("nom") or not body.get("phone"):
        return 203, {}
    if body["phone"] in users:
        return 400, {"error": "phone already registered"}
    taken = {user["id_inscription"] for user in users.values()}
    code = random.choice([str(n) for n in range(1000, 10000) if str(n) not in taken])
    user = {field: body.get(field) for field in FIELDS}
    user["id_inscription"] = code
    users[body["phone"]] = user
    print(f"SMS to {body['phone']}: #SOS SECOURS code: {code}", flush=True)
    return 200, user


def login(body):
    if body is None:
        return 204, None
    if "nom" not in body or "phone" not in body:
        return 203, {}
    user = users.get(body["phone"])
    if user is None or user["nom"] != body["nom"]:
        return 400, {"error": "wrong name or phone"}
    return 200, user


def alert(body):
    user = users.get((body or {}).get("phone"))
    if user is None:
        return 400, {"error": "unknown user"}
    news.append({"message": f"Alerte SOS de {user['nom']} ({user['phone']})",
                 "date": time.strftime("%Y-%m-%d %H:%M:%S")})
    return 200, user


def notifications(body):
    return 200, news[::-1]


ROUTES = {"/inscription/new": register, "/login": login, "/alerte": alert,
          "/notification": notifications}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        body = json.loads(raw) if raw.strip() else None
        route = ROUTES.get(self.path.rstrip("/"))
        code, data = route(body) if route else (404, {"error": "no such path"})
        out = b"" if data is None else json.dumps(data).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"SOS Secours backend stand-in on http://127.0.0.1:{port}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
