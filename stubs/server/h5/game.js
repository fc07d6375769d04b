// Stand-in for the game's script (see index.html). It shows each video's quiz and asks the
// program, through window.GameBridge, for the videos and the end of the launch.
function onVideoQuestion(question) {
  document.getElementById("question").textContent = question.options.join(" / ");
}
GameBridge.call("setVideoQuestionListener", '{"callback":"onVideoQuestion"}');
GameBridge.call("showVideoView", '{}');
GameBridge.call("finishGameLaunch", '{}');
