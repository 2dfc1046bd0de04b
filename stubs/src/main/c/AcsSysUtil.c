/*
 * Stand-in for the native library AcsSysUtil of com.renvolin.osmetrics.SysUtil (clock and CPU-time
 * readings of the operating system, which no registry serves). A plain JNI library for Linux:
 *   getClockCount                    processor time-stamp counter (x86), else the performance counter
 *   queryPerformanceCounter          monotonic clock in ticks of queryPerformanceFrequency (1e9 a second)
 *   getThreadCPUTime, getProcessCPUTime       CPU time of the calling thread / of this process, in ns
 *   getThreadCreationTime, getProcessCreationTime   start of the calling thread / of this process, ms since 1970 (/proc)
 *   getElapsedTime                   seconds since this process started
 *   getPid                           id of this process
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/syscall.h>
#include <time.h>
#include <unistd.h>
#if defined(__x86_64__) || defined(__i386__)
#include <x86intrin.h>
#endif

static jlong clockNs(clockid_t id) {
    struct timespec ts;
    clock_gettime(id, &ts);
    return (jlong) ts.tv_sec * 1000000000LL + ts.tv_nsec;
}

/* start of the task in /proc/<path>/stat (field 22, clock ticks since boot), in ms since 1970 */
static jlong startMillis(const char *path) {
    char buf[1024], *p;
    unsigned long long start = 0, boot = 0;
    int field;
    FILE *f = fopen(path, "r");
    if (f == NULL) {
        return 0;
    }
    p = fgets(buf, sizeof buf, f);
    fclose(f);
    if (p == NULL || (p = strrchr(buf, ')')) == NULL) {
        return 0;
    }
    /* fields after the command name start with field 3 */
    for (field = 3, p = strtok(p + 1, " "); p != NULL && field < 22; field++) {
        p = strtok(NULL, " ");
    }
    if (p == NULL || sscanf(p, "%llu", &start) != 1) {
        return 0;
    }
    f = fopen("/proc/stat", "r");
    if (f == NULL) {
        return 0;
    }
    while (fgets(buf, sizeof buf, f) != NULL && sscanf(buf, "btime %llu", &boot) != 1) {
    }
    fclose(f);
    return (jlong) (boot * 1000 + start * 1000 / sysconf(_SC_CLK_TCK));
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_getClockCount(JNIEnv *env, jclass cls) {
#if defined(__x86_64__) || defined(__i386__)
    return (jlong) __rdtsc();
#else
    return clockNs(CLOCK_MONOTONIC);
#endif
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_queryPerformanceCounter(JNIEnv *env, jclass cls) {
    return clockNs(CLOCK_MONOTONIC);
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_queryPerformanceFrequency(JNIEnv *env, jclass cls) {
    return 1000000000LL;
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_getThreadCPUTime(JNIEnv *env, jclass cls) {
    return clockNs(CLOCK_THREAD_CPUTIME_ID);
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_getProcessCPUTime(JNIEnv *env, jclass cls) {
    return clockNs(CLOCK_PROCESS_CPUTIME_ID);
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_getThreadCreationTime(JNIEnv *env, jclass cls) {
    char path[64];
    snprintf(path, sizeof path, "/proc/self/task/%ld/stat", (long) syscall(SYS_gettid));
    return startMillis(path);
}

JNIEXPORT jlong JNICALL Java_com_renvolin_osmetrics_SysUtil_getProcessCreationTime(JNIEnv *env, jclass cls) {
    return startMillis("/proc/self/stat");
}

JNIEXPORT jdouble JNICALL Java_com_renvolin_osmetrics_SysUtil_getElapsedTime(JNIEnv *env, jclass cls) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9 - startMillis("/proc/self/stat") / 1000.0;
}

JNIEXPORT jint JNICALL Java_com_renvolin_osmetrics_SysUtil_getPid(JNIEnv *env, jclass cls) {
    return (jint) getpid();
}
