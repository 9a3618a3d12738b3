// The page side of the bridge: AlipayJSBridge.trigger(name, data) delivers a native event to the
// page's listeners; AlipayJSBridge.on(name, fn) adds one.
(function () {
  if (window.AlipayJSBridge) return;
  var listeners = {};
  window.AlipayJSBridge = {
    on: function (name, fn) { (listeners[name] = listeners[name] || []).push(fn); },
    trigger: function (name, data) {
      var list = listeners[name] || [];
      for (var i = 0; i < list.length; i++) list[i](data);
      return list.length > 0;
    }
  };
})();
