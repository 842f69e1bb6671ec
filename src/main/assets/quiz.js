// Shared by the nine question pages: the answer choices under each question of <ol id="quiz">,
// and the part score handed to the page's bridge. A question marked data-r scores the other way round.
var ANSWERS = ['没有', '很少', '有时', '经常', '总是'];

// answers holds each question's choice, 1 to 5; the part score is 0 to 100.
function partScore(answers, reversed) {
  var n = answers.length, raw = 0;
  for (var k = 0; k < n; k++) raw += reversed[k] ? 6 - answers[k] : answers[k];
  return Math.round((raw - n) / (n * 4) * 100);
}

function build() {
  var items = document.querySelectorAll('#quiz li');
  for (var k = 0; k < items.length; k++) {
    var html = '';
    for (var v = 1; v <= 5; v++) {
      html += '<label><input type="radio" name="q' + k + '" value="' + v + '">' + ANSWERS[v - 1] + '</label> ';
    }
    items[k].insertAdjacentHTML('beforeend', '<div>' + html + '</div>');
  }
}

// With a question unanswered it says which and hands nothing on.
function submit(bridge) {
  var items = document.querySelectorAll('#quiz li'), answers = [], reversed = [];
  for (var k = 0; k < items.length; k++) {
    var checked = items[k].querySelector('input:checked');
    if (!checked) {
      document.getElementById('msg').textContent = '第' + (k + 1) + '题还没有回答';
      return;
    }
    answers.push(Number(checked.value));
    reversed.push(items[k].hasAttribute('data-r'));
  }
  window[bridge].clickOnAndroid(String(partScore(answers, reversed)));
}
