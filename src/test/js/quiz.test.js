// The question pages' script (src/main/assets/quiz.js) run in node's vm over each page's own list of
// questions: the choices stand in for the radio buttons that a user ticks.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const vm = require('node:vm');

const assets = __dirname + '/../../main/assets/';
const script = fs.readFileSync(assets + 'quiz.js', 'utf8');

// Presses the page's button with choices[k] (1 to 5, or none) ticked under question k; returns what
// reached the bridge, the message shown and the bridge that the page names.
function press(page, choices) {
  const html = fs.readFileSync(assets + page, 'utf8');
  const items = [...html.matchAll(/<li( data-r)?>/g)].map((m, k) => ({
    hasAttribute: () => m[1] !== undefined,
    querySelector: () => (choices[k] ? { value: String(choices[k]) } : null),
  }));
  const msg = {}, sent = [];
  const bridge = html.match(/submit\('(\w+)'\)/)[1];
  const win = { document: { querySelectorAll: () => items, getElementById: () => msg } };
  win.window = win;
  win[bridge] = { clickOnAndroid: (s) => sent.push(s) };
  vm.runInNewContext(script + `\nsubmit('${bridge}');`, win);
  return { sent, msg: msg.textContent, bridge, count: items.length };
}

test('every question page asks its part and hands on to its activity', () => {
  const parts = { 'yangxu.html': ['yangxu', 7], 'yinxu.html': ['yinxu', 8], 'qixu.html': ['qixu', 8],
    'tanshi.html': ['tanshi', 8], 'shire_a.html': ['shire', 6], 'shire_b.html': ['shire', 6],
    'xueyu.html': ['xueyu', 7], 'tebing.html': ['tebing', 7], 'qiyu.html': ['qiyu', 7], 'pinghe.html': ['pinghe', 8] };
  for (const [page, [bridge, n]] of Object.entries(parts)) {
    const html = fs.readFileSync(assets + page, 'utf8');
    assert.match(html, /<script src="quiz.js"><\/script>/, page);
    const r = press(page, []);
    assert.deepStrictEqual([r.bridge, r.count], [bridge, n], page);
  }
});

test('a plain part scores (raw - n) / 4n', () => {
  assert.deepStrictEqual(press('yangxu.html', [3, 3, 3, 3, 3, 3, 3]).sent, ['50']);
});

test('pinghe scores its (R) questions the other way round', () => {
  assert.deepStrictEqual(press('pinghe.html', [1, 1, 1, 1, 1, 1, 1, 1]).sent, ['75']);
});

test('an unanswered question is named and nothing is handed on', () => {
  const r = press('qixu.html', [1, 2, 3, null, 5, 1, 2, 3]);
  assert.deepStrictEqual(r.sent, []);
  assert.strictEqual(r.msg, '第4题还没有回答');
});
