/*
 * When the Flutter activity is created, collects three message content classes and assigns them to
 * the RongCloud wrapper engine's singleton instance.
 */
package com.example.hitup

import android.os.Bundle

import cn.rongcloud.im.wrapper.flutter.RCIMWrapperEngine

import io.flutter.embedding.android.FlutterActivity

import java.util.ArrayList

class MainActivity: FlutterActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    var messageContentClassList = ArrayList<Class<*>>()
    messageContentClassList.add(com.example.hitup.PokeMessage::class.java)
    messageContentClassList.add(com.example.hitup.GiftCustomMessaege::class.java)
    messageContentClassList.add(com.example.hitup.NoneFlagMessage::class.java)
    // Assignment replaces the engine's whole list, so a class left out here is absent from it.
    RCIMWrapperEngine.getInstance().messageContentClassList = messageContentClassList

  }
}
