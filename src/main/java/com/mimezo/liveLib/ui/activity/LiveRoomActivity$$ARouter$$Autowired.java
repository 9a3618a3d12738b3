/*
 * Copies the liveIdKey and liveStateKey int extras from the target LiveRoomActivity's launch
 * Intent into its fields of the same name, keeping a field's current value when its extra is
 * absent.
 */
package com.mimezo.liveLib.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a LiveRoomActivity.
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    substitute.liveIdKey = substitute.getIntent().getIntExtra("liveIdKey", substitute.liveIdKey);
    substitute.liveStateKey = substitute.getIntent().getIntExtra("liveStateKey", substitute.liveStateKey);
  }
}
