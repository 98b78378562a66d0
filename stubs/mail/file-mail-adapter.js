/*
 * Stand-in for a real mail sender (an SMTP / Mailgun / SES mail adapter of parse-server).
 *
 * It implements parse-server's MailAdapter interface (sendMail, plus sendPasswordResetEmail so the
 * reset link is kept as a field of its own) and, instead of sending,
 * writes each mail as one JSON file into a directory, so that a test can read the mail that was
 * "sent" to an address.
 *
 * Directory: the `dir` option, else $PRI_MAIL_DIR, else /tmp/pri-mail (created when missing).
 * File name: <epoch millis>-<sequence>-<recipient, with characters other than [A-Za-z0-9@._+-]
 *            replaced by '_'>.json, e.g. 1700000000000-0001-ann@example.com.json
 * File content (UTF-8 JSON object):
 *   { "kind": "passwordReset" | "mail",
 *     "to": "ann@example.com", "subject": "...", "text": "...",
 *     "link": "http://localhost:1337/parse/apps/PRI/request_password_reset?token=...&username=..." (reset only),
 *     "appName": "PRI", "username": "ann@example.com" (reset only),
 *     "sentAt": "2016-10-21T12:00:00.000Z" }
 * Each file is written to a temporary name and renamed, so a reader never sees half a mail; it is
 * written synchronously, so it exists by the time parse-server answers the request.
 */
'use strict';

const fs = require('fs');
const path = require('path');

let sequence = 0;

class FileMailAdapter {
  constructor(options) {
    const opts = options || {};
    this.dir = opts.dir || process.env.PRI_MAIL_DIR || '/tmp/pri-mail';
  }

  write(mail) {
    fs.mkdirSync(this.dir, { recursive: true });
    const record = Object.assign({ kind: 'mail' }, mail, { sentAt: new Date().toISOString() });
    sequence += 1;
    const safeTo = String(record.to || 'unknown').replace(/[^A-Za-z0-9@._+-]/g, '_');
    const name = `${Date.now()}-${String(sequence).padStart(4, '0')}-${safeTo}.json`;
    const file = path.join(this.dir, name);
    const tmp = path.join(this.dir, `.${name}.tmp`);
    fs.writeFileSync(tmp, JSON.stringify(record, null, 2) + '\n');
    fs.renameSync(tmp, file);
    return file;
  }

  // The one method parse-server requires: { to, subject, text }.
  sendMail(options) {
    const { to, subject, text } = options || {};
    this.write({ to, subject, text });
    return Promise.resolve();
  }

  // Called by parse-server instead of sendMail for a password reset: { link, appName, user }.
  sendPasswordResetEmail({ link, appName, user }) {
    const username = user.get('username');
    const to = user.get('email') || username;
    const subject = 'Password Reset for ' + appName;
    const text = 'Hi,\n\nYou requested to reset your password for ' + appName +
      (username ? " (your username is '" + username + "')" : '') +
      '.\n\nClick here to reset it:\n' + link;
    this.write({ kind: 'passwordReset', to, subject, text, link, appName, username });
    return Promise.resolve();
  }
}

module.exports = FileMailAdapter;
