package com.renvolin.util;

/**
    Queue of objects that one or more worker threads hand to
  {@link #dispatch(Object)}.
 */
public abstract class DispatchQueue implements Runnable {

	private static final String LOG_TAG = "DispatchQueue";
	private static final String DEFAULT_THREAD_NAME =
			LOG_TAG + "Thread";
	private static final int DEFAULT_INITIAL_CAPACITY = 10;
	private static final int DEFAULT_MAX_QUEUE_DEPTH_MULTIPLE = 100;

	// maximum duration to wait for queue to drain
	// on all enqueue operations
	private static final long QUEUE_DRAIN_WAIT_MILLIS = 1000 * 30;  // 30 seconds

	private final String _name;
	private final int _initialCapacity;
	private final int _maxQueueDepth;
	private final int _minReportingDepth;

	private final Queue _queue;
	private final int _nthreads;
	private final Thread[] _threads;
	private int _nRunning;
	private boolean _shutdown = false;

	private boolean _useLog = true;
	private boolean _useStd = false;
	private int _lastDepthReported;

	/**
	  Constructs a dispatch queue.
	 */
	public DispatchQueue(String name) {
		this(name
				, DEFAULT_INITIAL_CAPACITY
				, -1    // max
				, -1    // nThreads
		);
	}

	/**
	  Constructs a dispatch queue.
	 */
	public DispatchQueue(String name, int initialCapacity) {
		this(name
				, initialCapacity
				, -1    // max
		);
	}

	/**
	  Constructs a dispatch queue.
	 */
	public DispatchQueue(String name
			, int initialCapacity
			, int maxQueueDepth
	) {
		this(name
				, initialCapacity
				, maxQueueDepth
				, -1
		);
	}

	/**
	  Constructs a dispatch queue.
	 */
	public DispatchQueue(String name
			, int initialCapacity
			, int maxQueueDepth
			, int nThreads
	) {
		// Threads are named name plus index, so "Q" with two threads gives "Q0" and "Q1".
		if (name.equals(DEFAULT_THREAD_NAME)) {
			IllegalArgumentException ex = new IllegalArgumentException("must specify name");
			Log.recordException(ex, LOG_TAG);
			throw ex;
		}
		_name = name;

		if (initialCapacity < 0) {
			initialCapacity = DEFAULT_INITIAL_CAPACITY;
		}
		_initialCapacity = initialCapacity;

		if (maxQueueDepth <= 0) {
			// The default max is 100 times the initial capacity: 10 gives 1000, with reporting
			// starting at 250.
			maxQueueDepth = _initialCapacity * DEFAULT_MAX_QUEUE_DEPTH_MULTIPLE;
		}
		_maxQueueDepth = maxQueueDepth;
		_minReportingDepth = _maxQueueDepth / 4;

		if (nThreads < 1) {
			nThreads = 1;
		}

		_nthreads = nThreads;

		_queue = new Queue(initialCapacity);
		_threads = new Thread[_nthreads];

		for (int k = 0; k < _nthreads; ++k) {
			// Threads start inside the constructor, so run() and dispatch() may execute before a
			// subclass constructor has finished.
			_threads[k] = new Thread(this);
			_threads[k].setName(_name + k);
			_threads[k].start();
		}

		_lastDepthReported = 0;
	}

	public String getName() {
		return _name;
	}

	protected boolean useLog(boolean useLog) {
		boolean oldUseLog = _useLog;
		_useLog = useLog;
		return oldUseLog;
	}

	/**
	  Enables printing to the standard output streams.
	 */
	public boolean useStd(boolean useStd) {
		boolean oldUseStd = _useStd;
		_useStd = useStd;
		return oldUseStd;
	}

	/**
	  Enqueues an object for future dispatching.
	 */
	public void enqueue(Object obj) {
		if (_shutdown) {
			return;
		}

		synchronized (_queue) {
			if (_queue.size() >= _maxQueueDepth) {
				if (_useLog) {
					Log.warn.msg(LOG_TAG, _name, ": queue full");
				}
				if (_useStd) {
					Log.sysErr(LOG_TAG, _name + ": queue full");
				}
				// A full queue makes the producer wait until the queue is completely empty, not
				// just below the limit. Workers notifyAll on reaching zero, and the 30 s timeout
				// re-checks.
				while (_queue.size() > 0) {
					if (_useLog) {
						Log.warn.msg(LOG_TAG, _name, ": awaiting queue drain, size ", _queue.size());
					}
					if (_useStd) {
						Log.sysErr(LOG_TAG, _name + ": awaiting queue drain, size " + _queue.size());
					}
					Util.protectedWait(_queue, QUEUE_DRAIN_WAIT_MILLIS);
				}
				if (_useLog) {
					Log.warn.msg(LOG_TAG, _name, ": queue drained, resuming");
				}
				if (_useStd) {
					Log.sysErr(LOG_TAG, _name + ": queue drained, resuming");
				}
			}

			_queue.enqueue(obj);

			int qsize = _queue.size();

			// Depth warnings fire at a quarter of the max and at each doubling of the last
			// reported depth. With max 1000 that is 250, 500 and 1000.
			if (qsize >= _minReportingDepth
					&& qsize >= (_lastDepthReported << 1)
			) {
				_lastDepthReported = qsize;
				if (_useLog) {
					Log.warn.msg(LOG_TAG, _name, ": queue depth " + qsize);
				}
			}

			// One new item needs only one worker woken.
			_queue.notify();
		}
	}

	/**
	  Enqueues an object at <I>the front of the queue</I> for future dispatching.
	 */
	protected void prequeue(Object obj) {
		if (_shutdown) {
			return;
		}

		synchronized (_queue) {
			_queue.prequeue(obj);

			int qsize = _queue.size();

			if (qsize >= _minReportingDepth
					&& qsize >= (_lastDepthReported << 1)
			) {
				_lastDepthReported = qsize;
				if (_useLog) {
					Log.warn.msg(LOG_TAG, _name, ": queue depth " + qsize);
				}
			}

			_queue.notify();
		}
	}

	/**
	  Invoked when an object is to be dispatched.
	 */
	abstract protected void dispatch(Object obj);

	/**
	  Returns true if there are no objects on the dispatch queue.
	 */
	public boolean isEmpty() {
		return _queue.isEmpty();
	}

	/**
	  Dispatch thread main method.
	 */
	public void run() {
		try {
			Object obj;

			// A single worker updates the counter without the lock.
			if (_nthreads > 1) {
				synchronized (_queue) {
					++_nRunning;
				}
			} else {
				_nRunning = 1;
			}

			for (; ; ) {
				obj = null;

				synchronized (_queue) {
					// Looping re-checks after each wakeup. After shutdown, workers keep taking
					// items until the queue is empty, so a graceful shutdown dispatches everything
					// queued.
					while (_queue.isEmpty() && !_shutdown) {
						Util.protectedWait(_queue);
					}

					if (_shutdown && _queue.isEmpty()) {
						break;
					}

					obj = _queue.dequeue();
				}

				// Runs outside the lock, so producers and other workers are not blocked during
				// dispatch.
				try {
					dispatch(obj);
				} catch (RuntimeException ex) {
					Log.recordException(ex, Thread.currentThread().getName());
				}

				boolean logMsg = false;
				int qsize = 0;
				synchronized (_queue) {
					qsize = _queue.size();
					// Wakes producers blocked in enqueue waiting for a full drain.
					if (qsize == 0) {
						_queue.notifyAll();
					}
					// Depth is reported again each time it halves while at or above the threshold,
					// and once when it reaches zero.
					if (qsize <= (_lastDepthReported >> 1)
							&& (qsize >= _minReportingDepth
							|| (qsize == 0 && _lastDepthReported > 0))
					) {
						_lastDepthReported = qsize;
						logMsg = true;
					}
				}

				if (_useLog && logMsg) {
					Log.info.msg(LOG_TAG, _name, ": queue depth " + qsize);
				}
			}

			if (_nthreads > 1) {
				synchronized (_queue) {
					--_nRunning;
				}
			} else {
				_nRunning = 0;
			}
		} catch (Throwable ex) {
			Log.recordException(ex, Thread.currentThread().getName() + " aborted!!!");
		}

		if (Log.info != null) {
			Log.info.msg(LOG_TAG, Thread.currentThread().getName(), ": exiting");
		} else {
			System.out.println(LOG_TAG + "," + Thread.currentThread().getName() + ": exiting");
		}
	}

	/**
	  Graceful shutdown of dispatch thread.
	 */
	public void shutdown() {
		shutdown(true);
	}

	/**
	  Shuts down the dispatch threads; unless gracefully is true, queued
	  objects are discarded instead of dispatched.
	 */
	public void shutdown(boolean gracefully) {

		// A second call throws. Once _shutdown is set, enqueue and prequeue silently drop objects.
		if (_shutdown) {
			throw new IllegalStateException("multiple shutdown calls");
		}

		_shutdown = true;

		if (_useLog) {
			Log.info.msg(LOG_TAG, _name, ": stopping...");
		}
		if (_useStd) {
			Log.sysOut(LOG_TAG, _name + ": stopping");
		}

		synchronized (_queue) {
			if (!gracefully) {
				// Pending items are discarded, so workers see an empty queue and exit.
				_queue.clear();
			}
			_queue.notifyAll();
		}

		// Blocks until every worker has finished its current dispatch and exited.
		for (int k = 0; k < _threads.length; ++k) {
			Util.protectedJoin(_threads[k]);
		}

		if (_useLog) {
			Log.info.msg(LOG_TAG, _name, ": stopped.");
		}
		if (_useStd) {
			Log.sysOut(LOG_TAG, _name + ": stopped.");
		}
	}

	/**
	  Returns true if the dispatch thread is running.
	 */
	public boolean isRunning() {
		// Becomes false as soon as shutdown starts, even while workers are still draining.
		return (_nRunning > 0) && (!_shutdown);
	}

	/**
	  Returns the number of items currently on the dispatch queue.
	 */
	public int size() {
		return _queue.size();
	}

}
