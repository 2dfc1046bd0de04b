/*
 * Stand-in for the native library PerfMonData of com.renvolin.osmetrics.PerformanceData (a reader of
 * the operating system's performance counters, which no registry serves). A plain JNI library for
 * Linux that answers the counters the code asks for from this machine's /proc:
 *   \Processor(_Total)\% Processor Time  share of time all processors were busy (/proc/stat)
 *   \PhysicalDisk(_Total)\% Disk Time    share of time the physical disks were busy, averaged (/proc/diskstats)
 *   \Memory\% Committed Bytes In Use     committed memory (Committed_AS) over RAM plus swap (/proc/meminfo)
 * The two time shares cover the time since the previous reading; the first reading after
 * startCollection gives 0 for them. Counter names are matched without regard to case; startCollection refuses a list holding a
 * name it does not know and then collects nothing.
 */
#include <jni.h>
#include <stdint.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>
#include <unistd.h>

enum counter { CPU_BUSY, DISK_BUSY, MEM_COMMITTED };

static const char *COUNTER_NAMES[] = {
    "\\Processor(_Total)\\% Processor Time",
    "\\PhysicalDisk(_Total)\\% Disk Time",
    "\\Memory\\% Committed Bytes In Use",
};

struct query {
    pthread_mutex_t lock;
    int count;
    enum counter *counters;
    /* previous reading of the time shares, if any */
    int sampled;
    unsigned long long cpuBusy, cpuTotal;
    unsigned long long diskBusyMs, diskMs;
};

static void readCpu(unsigned long long *busy, unsigned long long *total) {
    unsigned long long v[8] = {0};
    FILE *f = fopen("/proc/stat", "r");
    *busy = *total = 0;
    if (f == NULL) {
        return;
    }
    if (fscanf(f, "cpu %llu %llu %llu %llu %llu %llu %llu %llu",
               &v[0], &v[1], &v[2], &v[3], &v[4], &v[5], &v[6], &v[7]) >= 4) {
        int i;
        for (i = 0; i < 8; i++) {
            *total += v[i];
        }
        *busy = *total - v[3] - v[4]; /* all but idle and I/O wait */
    }
    fclose(f);
}

static unsigned long long nowMs(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (unsigned long long) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

/* busy milliseconds summed over the physical disks (those with a device in /sys/block), their number in *disks */
static unsigned long long readDiskBusy(int *disks) {
    char line[512], name[64], path[128];
    unsigned long long sum = 0, ticks;
    FILE *f = fopen("/proc/diskstats", "r");
    *disks = 0;
    if (f == NULL) {
        return 0;
    }
    while (fgets(line, sizeof line, f) != NULL) {
        /* major minor name reads merged sectors ms writes merged sectors ms in-flight busy-ms ... */
        if (sscanf(line, "%*u %*u %63s %*u %*u %*u %*u %*u %*u %*u %*u %*u %llu", name, &ticks) != 2) {
            continue;
        }
        snprintf(path, sizeof path, "/sys/block/%s/device", name);
        if (access(path, F_OK) == 0) {
            sum += ticks;
            (*disks)++;
        }
    }
    fclose(f);
    return sum;
}

static double readCommittedPct(void) {
    char line[256];
    unsigned long long kb, committed = 0, ram = 0, swap = 0;
    FILE *f = fopen("/proc/meminfo", "r");
    if (f == NULL) {
        return 0;
    }
    while (fgets(line, sizeof line, f) != NULL) {
        if (sscanf(line, "Committed_AS: %llu", &kb) == 1) committed = kb;
        else if (sscanf(line, "MemTotal: %llu", &kb) == 1) ram = kb;
        else if (sscanf(line, "SwapTotal: %llu", &kb) == 1) swap = kb;
    }
    fclose(f);
    return ram + swap == 0 ? 0 : 100.0 * committed / (ram + swap);
}

/* takes a reading of the time shares; returns the shares since the previous one */
static void sample(struct query *q, double *cpuPct, double *diskPct) {
    unsigned long long busy, total, ms = nowMs(), diskBusy;
    int disks;
    readCpu(&busy, &total);
    diskBusy = readDiskBusy(&disks);
    *cpuPct = q->sampled && total > q->cpuTotal ? 100.0 * (busy - q->cpuBusy) / (total - q->cpuTotal) : 0;
    *diskPct = q->sampled && ms > q->diskMs && disks > 0 ? 100.0 * (diskBusy - q->diskBusyMs) / (ms - q->diskMs) / disks : 0;
    if (*diskPct > 100) *diskPct = 100;
    q->cpuBusy = busy;
    q->cpuTotal = total;
    q->diskBusyMs = diskBusy;
    q->diskMs = ms;
    q->sampled = 1;
}

static jfieldID objPtrField(JNIEnv *env, jobject self) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "objPtr", "J");
}

JNIEXPORT jboolean JNICALL Java_com_renvolin_osmetrics_PerformanceData_initialize(JNIEnv *env, jobject self) {
    struct query *q = calloc(1, sizeof *q);
    if (q == NULL) {
        return JNI_FALSE;
    }
    pthread_mutex_init(&q->lock, NULL);
    (*env)->SetLongField(env, self, objPtrField(env, self), (jlong) (intptr_t) q);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_renvolin_osmetrics_PerformanceData_startCollection(JNIEnv *env, jobject self, jobjectArray names, jlong ptr) {
    struct query *q = (struct query *) (intptr_t) ptr;
    jsize i, n = names == NULL ? 0 : (*env)->GetArrayLength(env, names);
    enum counter *counters;
    if (q == NULL) {
        return JNI_FALSE;
    }
    counters = calloc(n + 1, sizeof *counters);
    for (i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, names, i);
        const char *name = s == NULL ? NULL : (*env)->GetStringUTFChars(env, s, NULL);
        int k, found = -1;
        for (k = 0; name != NULL && k < 3; k++) {
            if (strcasecmp(name, COUNTER_NAMES[k]) == 0) {
                found = k;
            }
        }
        if (name != NULL) {
            (*env)->ReleaseStringUTFChars(env, s, name);
        }
        if (found < 0) {
            free(counters);
            return JNI_FALSE;
        }
        counters[i] = (enum counter) found;
    }
    pthread_mutex_lock(&q->lock);
    free(q->counters);
    q->counters = counters;
    q->count = n;
    q->sampled = 0;
    pthread_mutex_unlock(&q->lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_renvolin_osmetrics_PerformanceData_stopCollection(JNIEnv *env, jobject self, jlong ptr) {
    struct query *q = (struct query *) (intptr_t) ptr;
    if (q == NULL) {
        return JNI_FALSE;
    }
    pthread_mutex_lock(&q->lock);
    free(q->counters);
    q->counters = NULL;
    q->count = 0;
    pthread_mutex_unlock(&q->lock);
    return JNI_TRUE;
}

JNIEXPORT jdoubleArray JNICALL Java_com_renvolin_osmetrics_PerformanceData_getValues(JNIEnv *env, jobject self, jlong ptr) {
    struct query *q = (struct query *) (intptr_t) ptr;
    jdoubleArray result;
    double cpu, disk, *values;
    int i;
    if (q == NULL) {
        return (*env)->NewDoubleArray(env, 0);
    }
    pthread_mutex_lock(&q->lock);
    values = calloc(q->count + 1, sizeof *values);
    sample(q, &cpu, &disk);
    for (i = 0; i < q->count; i++) {
        values[i] = q->counters[i] == CPU_BUSY ? cpu : q->counters[i] == DISK_BUSY ? disk : readCommittedPct();
    }
    result = (*env)->NewDoubleArray(env, q->count);
    (*env)->SetDoubleArrayRegion(env, result, 0, q->count, values);
    pthread_mutex_unlock(&q->lock);
    free(values);
    return result;
}

JNIEXPORT void JNICALL Java_com_renvolin_osmetrics_PerformanceData_releaseMemory(JNIEnv *env, jobject self, jlong ptr) {
    struct query *q = (struct query *) (intptr_t) ptr;
    if (q == NULL) {
        return;
    }
    (*env)->SetLongField(env, self, objPtrField(env, self), 0);
    free(q->counters);
    pthread_mutex_destroy(&q->lock);
    free(q);
}

JNIEXPORT jint JNICALL Java_com_renvolin_osmetrics_PerformanceData_getPid(JNIEnv *env, jobject self) {
    return (jint) getpid();
}
