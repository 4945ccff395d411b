/*
 * Client-side model for resource lists. Each request method stores the caller's callback and sends
 * a protobuf request over the application connection, and the handlers registered in the
 * constructor pass each reply back to the stored callback. Featured and recommended replies go to
 * one field each. Paged list replies go to a per-category map, so several categories can have a
 * request pending at once. A connection failure reports an error to every stored callback and
 * empties the map, and release unregisters the handlers and drops the singleton, so the next
 * getInstance builds and registers a fresh one.
 */
package androidapp.sunovo.com.huanwei.model;

import android.text.TextUtils;

import androidapp.sunovo.com.huanwei.app.MewooApplication;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import androidapp.sunovo.com.huanwei.model.message.SystemProto;
import androidapp.sunovo.com.huanwei.utils.LogUtil;

import com.elravan.network.CallBack;
import com.elravan.network.ProtoMessageHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceModel extends AbsMode {

	private static ResourceModel INSTANCE;
	/**
	 * Pending list callbacks keyed by category name; a second request for the same category
	 * replaces the first listener, and an entry is removed once answered or on connection failure.
	 */
	private ConcurrentHashMap<String, SocketResponseCallback<ResourceProto.RequestResourcesGCMessage>> mScrollListeners = new ConcurrentHashMap<>();
	private SocketResponseCallback<ResourceProto.ChoicenessGCMessage> choicenessGCMessageCallback;
	private SocketResponseCallback<ResourceProto.RecommendResourcesGCMessage> requestResourcesGCMessageCallback;

	/**
	 * Each CallBack pairs this object with a method name and a reply message class, so these
	 * strings must match the public handler methods below; renaming a handler without its string
	 * breaks delivery.
	 */
	private ResourceModel() {
		ProtoMessageHelper.registerCallback(new CallBack(
				this, "onChoicenessDataLoaded",
				ResourceProto.ChoicenessGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(
				this, "onDataLoaded",
				ResourceProto.RequestResourcesGCMessage.class));
		ProtoMessageHelper.registerCallback(new CallBack(
				this, "recommendResource",
				ResourceProto.RecommendResourcesGCMessage.class));
	}

	/**
	 * Lazily creates the single instance; synchronized so two threads cannot both see null and
	 * register the handlers twice.
	 */
	public static synchronized ResourceModel getInstance(){
		if (INSTANCE == null)
			INSTANCE = new ResourceModel();
		return INSTANCE;
	}

	public void addOnScrollListener(String categoryName, SocketResponseCallback<ResourceProto.RequestResourcesGCMessage> listener){
		mScrollListeners.put(categoryName, listener);
	}

	public void clearOnScrollListeners(){
		if (mScrollListeners != null)
			mScrollListeners.clear();
	}

	/**
	 * Only the latest callback is kept, so two overlapping requests both deliver to the second
	 * caller.
	 */
	public void getAuthorRecommendList(SocketResponseCallback<ResourceProto.RecommendResourcesGCMessage> getsigncallback, int offset,int limit, List<String> categoryList){
		// Stored before sending so that a reply arriving quickly still finds its callback.
		this.requestResourcesGCMessageCallback = getsigncallback;
		ResourceProto.RecommendResourcesCGMessage.Builder messageBuilder = ResourceProto.RecommendResourcesCGMessage.newBuilder();
		for (String category : categoryList) {
			messageBuilder.addCategory(category);
		}
		messageBuilder.setLimit(limit).setOffset(offset);
		ResourceProto.RecommendResourcesCGMessage message = messageBuilder.build();
		MewooApplication.getInstance().getConnection().sendMessage(message);
	}

	public void getRecommendList(SocketResponseCallback<ResourceProto.ChoicenessGCMessage> getsigncallback){
		this.choicenessGCMessageCallback = getsigncallback;
		ResourceProto.ChoicenessCGMessage message = ResourceProto.ChoicenessCGMessage.newBuilder().
				build();
		MewooApplication.getInstance().getConnection().sendMessage(message);
	}

	public void getResourceList(SocketResponseCallback<ResourceProto.RequestResourcesGCMessage> getsigncallback, String category, int offset, int limit,List<String> typeList){
		// The listener is keyed by category, but the categories sent come from typeList, and
		// replies are matched by their first category. For example, category "news" with typeList
		// ["news"] stores the listener under "news", and a reply listing "news" first reaches it.
		addOnScrollListener(category, getsigncallback);
		ResourceProto.RequestResourcesCGMessage.Builder messageBuilder = ResourceProto.RequestResourcesCGMessage.newBuilder();
		for (String type : typeList) {
			messageBuilder.addCategory(type);
		}
		messageBuilder.setLimit(limit).setOffset(offset);
		messageBuilder.setDesc(true);
		ResourceProto.RequestResourcesCGMessage message = messageBuilder.build();
		MewooApplication.getInstance().getConnection().sendMessage(message);
	}

	public void onChoicenessDataLoaded(ResourceProto.ChoicenessGCMessage resourcesResult) {
		if (choicenessGCMessageCallback != null)
			choicenessGCMessageCallback.onLoadDate(resourcesResult);
	}

	/**
	 * Delivers a list reply to the listener registered under its first category and removes it, so
	 * each listener fires at most once. A reply with an empty category list is dropped.
	 */
	public void onDataLoaded(ResourceProto.RequestResourcesGCMessage resourcesResult) {
		List<String> exhibitionStrings = resourcesResult.getCategoryList();
		if (exhibitionStrings == null || exhibitionStrings.isEmpty())
			return;
		LogUtil.log("ResourceModel",exhibitionStrings.get(0));
		synchronized (mScrollListeners) {
			if (mScrollListeners != null){
				// Only the first category is used as the key; a reply whose first category has no
				// listener, because it was already answered or never requested, is ignored.
				if (!TextUtils.isEmpty(exhibitionStrings.get(0))){
					SocketResponseCallback<ResourceProto.RequestResourcesGCMessage> listener = mScrollListeners.get(exhibitionStrings.get(0));
					if (listener != null){
						listener.onLoadDate(resourcesResult);
						mScrollListeners.remove(exhibitionStrings.get(0));
					}
				}
			}

		}
	}

	public void recommendResource(ResourceProto.RecommendResourcesGCMessage resourcesResult) {
		if (requestResourcesGCMessageCallback!=null){
			requestResourcesGCMessageCallback.onLoadDate(resourcesResult);
		}
	}


	@Override
	public void release() {
		synchronized (this) {
			ProtoMessageHelper.unRegisterCallback(this);
			choicenessGCMessageCallback = null;
			requestResourcesGCMessageCallback = null;
			INSTANCE = null;
			mScrollListeners.clear();
		}
	}

	@Override
	public void systemMessage(SystemProto.SystemMessage systemMessage) {
		if (choicenessGCMessageCallback != null)
			choicenessGCMessageCallback.onSystemMessage(systemMessage);
		if (requestResourcesGCMessageCallback!=null){
			requestResourcesGCMessageCallback.onSystemMessage(systemMessage);
		}
	}

	@Override
	public void onConnecting() {
		super.onConnecting();
	}

	@Override
	public void onConnected() {
		super.onConnected();
	}

	@Override
	public void onConnectFaild() {
		super.onConnectFaild();
		// Errors carry a null message, and these two callbacks stay stored, unlike the list
		// listeners, which are removed below.
		if (choicenessGCMessageCallback != null) choicenessGCMessageCallback.onLoadDateError(null);
		if (requestResourcesGCMessageCallback != null) requestResourcesGCMessageCallback.onLoadDateError(null);
		synchronized (mScrollListeners) {
			Iterator<Map.Entry<String, SocketResponseCallback<ResourceProto.RequestResourcesGCMessage>>> iter = mScrollListeners.entrySet()
					.iterator();
			// Removing through the map while iterating is allowed because ConcurrentHashMap
			// iterators are weakly consistent and do not throw ConcurrentModificationException.
			while (iter.hasNext()) {
				Map.Entry<String, SocketResponseCallback<ResourceProto.RequestResourcesGCMessage>> entry = iter.next();
				entry.getValue().onLoadDateError(null);
				mScrollListeners.remove(entry.getKey());
			}
		}
	}

	@Override
	public void onException(String ex) {
		super.onException(ex);
	}

}
