/*
 * Routes received protobuf messages to registered callbacks, and can collect class names under a
 * folder for ProtobufMessageBinding.init. Two static maps hold the same callbacks: one keyed by
 * message class for dispatch, one keyed by owner object for bulk removal. registerCallback fills
 * both, unRegisterCallback prunes the owner's callbacks from each class list and drops the owner
 * entry.
 */
package com.dalvora.foundation.protomessage;

import androidapp.sunovo.com.huanwei.protodata.CallBack;

import com.google.protobuf.GeneratedMessage;
import com.ralvatia.ProtobufMessageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProtoMessageHelper {
	private static Class<?>[] ignoreClasses = new Class[]{ProtoMessageHelper.class};
	
	private static Map<Class<?>, List<CallBack>> callBackMap = new ConcurrentHashMap<Class<?>, List<CallBack>>();
	/**
	 * ConcurrentHashMap rejects null keys, so a callback whose getObj() returns null makes
	 * registerCallback throw.
	 */
	private static Map<Object, List<CallBack>> classMap = new ConcurrentHashMap<Object, List<CallBack>>();
	
	
	/**
	 * 收集类名并初始化消息绑定
	 */
	public static void bindInit(){
		// An empty path names no folder to list, so no class is collected here; the program binds
		// its messages through BingProtoMessage.bind.
		String packagePath = "";
		List<String> list = new ArrayList<String>();
		String packageNamePath = ".";
		File f = new File(packagePath);
		getFiles(f,packageNamePath,	list);
		ProtobufMessageBinding.init(list);
	}

	/**
	 * 遍历路径下的所有类文件，收集类名（跳过含$的内部类）
	 */
	private static void getFiles(File f,String path,List<String> list) {
		File[] files = f.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if(file.isDirectory()){
				String p = path;
				// Extends the dotted prefix for the subfolder and restores it afterwards, so
				// sibling folders do not inherit it.
				path += file.getName() + ".";
				getFiles(file, path,list);
				path = p;
			} else {
				// Example: starting from ".", a file Foo.class in folder a gives path ".a." and
				// the name com.dalvora.foundation.protomessage.a.Foo.
				String className = ProtoMessageHelper.class.getPackage().getName() + path + file.getName().replace(".class", "");
				if(!needIgnore(className) && !className.contains("$")){
					list.add(className);
				}
			}
		}
	}

	/**
	 * 判断是否需要忽略这个类的初始化
	 */
	private static boolean needIgnore(String className){
		boolean result = false;

		for (Class<?> cls : ignoreClasses) {
			// Matches by suffix, so any name ending in ProtoMessageHelper is skipped.
			if(className.endsWith(cls.getSimpleName())){
				result = true;
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * 注册回调
	 */
	public static void registerCallback(CallBack callBack) {
		Class<?> clazz = callBack.getMessageClass();
		Object obj = callBack.getObj();
		
		List<CallBack> callBackList = callBackMap.get(clazz);
		List<CallBack> keyObjList = classMap.get(obj);
		if(callBackList == null) {
			callBackList = new CopyOnWriteArrayList<CallBack>();
			callBackMap.put(clazz, callBackList);
		}
		
		if(keyObjList == null) {
			keyObjList = new ArrayList<CallBack>();
			classMap.put(obj, keyObjList);
		}
		
		// contains compares with equals, so registering an equal callback twice keeps one entry
		// per list.
		if(!callBackList.contains(callBack)) {
			callBackList.add(callBack);
		}
		
		if(!keyObjList.contains(callBack)) {
			keyObjList.add(callBack);
		}
	}
	
	/**
	 * 反注册回调
	 */
	public static void unRegisterCallback(Object callBackObj) {
		List<CallBack> callBackList = classMap.get(callBackObj);
		if(callBackList != null) {
			for (CallBack callBack : callBackList) {
				List<CallBack> list = callBackMap.get(callBack.getMessageClass());
				if(list != null) {
					list.remove(callBack);
				}
			}
		}
		
		classMap.remove(callBackObj);
	}
	
	/**
	 * 处理回调
	 */
	public static void excuteCallBack(GeneratedMessage message) {
		Class<?> mClazz = message.getClass();
		List<CallBack> list = callBackMap.get(mClazz);
		if(list != null) {
			// Lookup uses the exact runtime class, so callbacks registered for a superclass are
			// not called; the copy-on-write list lets a callback unregister during this loop
			// without breaking it.
			for (CallBack callBack : list) {
				callBack.callBack(message);
			}
		}
	}
	
	
}
