// Stand-in for the share library's ShareHandler: a platform's share handler (no members are used).
package com.lib.socialize.share.core.handler;

public interface ShareHandler {
}
