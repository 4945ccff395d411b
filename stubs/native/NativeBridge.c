/* Replacement of the missing native library libNativeBridge for this project: a plain TCP client
 * for com.elravan.Native.NativeBridge. Frames are int32 length (message id plus body, big-endian),
 * int32 message id, body; UpdateTcp calls NativeBridge.MsgCallback(body, size, id) per frame. */
#include <jni.h>
#include <string.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include <fcntl.h>
#include <errno.h>
#include <netdb.h>
#include <poll.h>
#include <arpa/inet.h>
#include <sys/socket.h>

static int sock = -1;
static unsigned char *buf;
static size_t len, cap;

static void drop(void) {
    if (sock >= 0) close(sock);
    sock = -1;
    len = 0;
}

JNIEXPORT jboolean JNICALL Java_com_elravan_Native_NativeBridge_InitNetTCP(JNIEnv *env, jclass cls, jstring host, jint port) {
    struct addrinfo hints, *res, *ai;
    char service[16];
    const char *name = (*env)->GetStringUTFChars(env, host, NULL);
    drop();
    memset(&hints, 0, sizeof hints);
    hints.ai_socktype = SOCK_STREAM;
    snprintf(service, sizeof service, "%d", (int) port);
    if (getaddrinfo(name, service, &hints, &res) == 0) {
        for (ai = res; ai && sock < 0; ai = ai->ai_next) {
            sock = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
            if (sock >= 0 && connect(sock, ai->ai_addr, ai->ai_addrlen) != 0) drop();
        }
        freeaddrinfo(res);
    }
    (*env)->ReleaseStringUTFChars(env, host, name);
    if (sock >= 0) fcntl(sock, F_SETFL, fcntl(sock, F_GETFL) | O_NONBLOCK);
    return sock >= 0;
}

JNIEXPORT jint JNICALL Java_com_elravan_Native_NativeBridge_SendTcp(JNIEnv *env, jclass cls, jbyteArray content, jint id) {
    jsize n = (*env)->GetArrayLength(env, content);
    unsigned char *frame = malloc(n + 8);
    uint32_t head[2] = { htonl(n + 4), htonl(id) };
    size_t sent = 0;
    if (sock < 0 || !frame) { free(frame); return -1; }
    memcpy(frame, head, 8);
    (*env)->GetByteArrayRegion(env, content, 0, n, (jbyte *) frame + 8);
    while (sent < (size_t) n + 8) {
        ssize_t w = send(sock, frame + sent, n + 8 - sent, MSG_NOSIGNAL);
        if (w > 0) { sent += w; continue; }
        if (w < 0 && (errno == EAGAIN || errno == EWOULDBLOCK)) {
            struct pollfd p = { sock, POLLOUT, 0 };
            poll(&p, 1, 1000);
            continue;
        }
        drop();
        free(frame);
        return -1;
    }
    free(frame);
    return (jint) sent;
}

JNIEXPORT void JNICALL Java_com_elravan_Native_NativeBridge_UpdateTcp(JNIEnv *env, jclass cls) {
    jmethodID cb = (*env)->GetStaticMethodID(env, cls, "MsgCallback", "([BII)V");
    int closed = 0;
    if (sock < 0) return;
    for (;;) {
        ssize_t r;
        if (cap - len < 4096) {
            cap = cap ? cap * 2 : 65536;
            buf = realloc(buf, cap);
        }
        r = recv(sock, buf + len, cap - len, 0);
        if (r > 0) { len += r; continue; }
        if (r < 0 && errno == EINTR) continue;
        /* frames already received are still handed on before a closed link is dropped */
        closed = r == 0 || (errno != EAGAIN && errno != EWOULDBLOCK);
        break;
    }
    while (len >= 8) {
        uint32_t size, id;
        jbyteArray body;
        memcpy(&size, buf, 4);
        memcpy(&id, buf + 4, 4);
        size = ntohl(size);
        id = ntohl(id);
        if (size < 4) { closed = 1; break; }
        if (len < (size_t) size + 4) break;
        body = (*env)->NewByteArray(env, size - 4);
        (*env)->SetByteArrayRegion(env, body, 0, size - 4, (jbyte *) buf + 8);
        len -= size + 4;
        memmove(buf, buf + size + 4, len);
        (*env)->CallStaticVoidMethod(env, cls, cb, body, (jint) (size - 4), (jint) id);
        (*env)->DeleteLocalRef(env, body);
        if ((*env)->ExceptionCheck(env)) break;
    }
    if (closed) drop();
}

JNIEXPORT jboolean JNICALL Java_com_elravan_Native_NativeBridge_IsTcpDisconnect(JNIEnv *env, jclass cls) {
    return sock < 0;
}
