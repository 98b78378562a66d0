// Local parse-server for the PRI app (sign-in, password reset, treasure-hunt progress), on the local
// PostgreSQL that start.sh runs. Reachable on this machine only: it listens on 127.0.0.1 (and ::1).
//   REST base: http://localhost:1337/parse   app id: PRI   (no client key)   master key: PRI_MASTER_KEY
// Environment (all optional): PRI_PARSE_PORT (1337), PRI_DATABASE_URI, PRI_MAIL_DIR (/tmp/pri-mail).
'use strict';

const http = require('http');
const path = require('path');
// Console logging only (start.sh sends it to /tmp/pri-parse.log): no ./logs folder in the repo.
// Read when parse-server is first required, so it is set before.
process.env.PARSE_SERVER_LOGS_FOLDER = process.env.PARSE_SERVER_LOGS_FOLDER || 'null';
const express = require('express');
const { ParseServer } = require('parse-server');
const FileMailAdapter = require(path.join(__dirname, '..', 'stubs', 'mail', 'file-mail-adapter.js'));

const port = Number(process.env.PRI_PARSE_PORT || 1337);
const serverURL = `http://localhost:${port}/parse`;

const config = {
  appId: 'PRI',
  masterKey: 'PRI_MASTER_KEY',
  appName: 'PRI',
  databaseURI: process.env.PRI_DATABASE_URI || 'postgres://pri:pri@127.0.0.1:55432/pri',
  serverURL,
  publicServerURL: serverURL,
  // Password reset mails go to JSON files (stubs/mail/file-mail-adapter.js), read by the tests.
  emailAdapter: new FileMailAdapter({ dir: process.env.PRI_MAIL_DIR || '/tmp/pri-mail' }),
  // The app creates its own classes (User_QR, CompletedTreasureHunt) from the client.
  allowClientClassCreation: true,
  // Answer a reset request for an unknown address with an error (the app shows "Failed").
  passwordPolicy: { resetPasswordSuccessOnInvalidEmail: false },
};

async function main() {
  const parseServer = new ParseServer(config);
  await parseServer.start();

  const app = express();
  app.use('/parse', parseServer.app);

  await new Promise((resolve, reject) => {
    const server = http.createServer(app);
    server.once('error', reject);
    server.listen(port, '127.0.0.1', resolve);
  });
  // Also on ::1 when the machine has IPv6 loopback, since "localhost" may resolve to it first.
  const server6 = http.createServer(app);
  server6.on('error', err => console.log(`not listening on [::1]:${port}: ${err.code}`));
  server6.listen(port, '::1');

  console.log(`PRI parse-server ${require('parse-server/package.json').version} at ${serverURL} (127.0.0.1:${port})`);
}

main().catch(err => {
  console.error('PRI parse-server failed to start:', err);
  process.exit(1);
});
