/*
 * StateClock accumulates elapsed milliseconds per state id and a total running time. startTime
 * makes one state current, ending the previous one through endTime. endTime adds the open span to
 * that state's row and to the running total. State rows live in _stateTimes, which doubles in size
 * when every slot is in use. Getters add the still-open span of the current state to the stored
 * totals.
 */
package com.renvolin.util;

/**
 * Keeps track of total time spent in a particular state,
 * returns the total amount of time spent in that state, and the total
 * amount of time running.
 *
 */
public class StateClock {
	private static final int GROW_FACTOR=2;
	private long _clockCreateTime;
	private long _stateStartTime;
	private long _currentState=-1;
	/**
	 * Each row is {state id, accumulated ms}; id -1 marks a free slot, and slots are claimed front
	 * to back, so _getTimeRow can stop at the first -1.
	 */
	private long _stateTimes[][];
	private long _runningTime =0; // accumulated running time
	/**
	 * Start of the open timed span, or -1 when no state is running; getRunningTime adds the open
	 * span only when this is set.
	 */
	private long _timer=-1;
	
	public StateClock(int numOfState) {
		this(numOfState, System.currentTimeMillis());
	}
	
	public StateClock(int numOfState, long clockStartTime) {
		_stateTimes = new long [numOfState][2]; 
		resetAll();
		_clockCreateTime = clockStartTime;
	}
	
	/**
	 * Switching states closes the old state's span first; passing the state that is already
	 * current does nothing, so its start time is kept.
	 */
	public void startTime(int state){
		if (_currentState == -1) {
			_startTime(state);
		} else if (_currentState != state){
			endTime(_currentState);
			_startTime(state);
		}
	}
	private void _startTime(int state){
		_currentState = state;
		_stateStartTime = System.currentTimeMillis();
		_timer =_timer==-1 ? _stateStartTime : _timer; 
		_getTimeRow(state);
	}
	/**
	 * Returns the row of a known state or claims the first free slot, growing the table when none
	 * is left, so even a query such as getStateTotal on an unseen state reserves a row.
	 */
	private long [] _getTimeRow(long state) {
		for (int i=0; i<_stateTimes.length;++i){
			long s=_stateTimes[i][0];
			if (s == state) {
				return _stateTimes[i]; // known state
			} else if (s == -1) {
				_stateTimes[i][0] = state;
				return _stateTimes[i];// free slot 
			} 
		}
		return _allocateRow(state);
	}
	private long [] _allocateRow(long state){
		int oldSize = _stateTimes.length;
		// Example: 3 full rows become 6; row 3 takes the new state and rows 4 and 5 are marked
		// free.
		long newRows[][] = new long[oldSize*GROW_FACTOR][2];
		for (int i = 0; i < _stateTimes.length; ++i) {
			newRows[i][0] = _stateTimes[i][0];
			newRows[i][1] = _stateTimes[i][1];
		}
		_stateTimes=newRows;
		for (int i = oldSize + 1; i < newRows.length; ++i) newRows[i][0] = -1;
		_stateTimes[oldSize][0]=state;
		return newRows[oldSize];
	}
	/**
	 * Stop timer for a given state.  
	 * @param state the state to stop timer
	 */
	public void endTime(long state){
		if (_currentState == state) {
			_currentState = -1;
			long times[]=_getTimeRow(state);
			times[0] = state; // guaranteed match.
			long end = System.currentTimeMillis();
			// Example: a state started at 1000 ms and ended at 1250 ms adds 250 ms to its total.
			times[1]+= end - _stateStartTime;
			_runningTime += (end - _timer);
			// mark the end of timer
			_timer = -1;
		} else {
			throw new IllegalArgumentException("The current state is not "+_currentState);
		}
	}
	public void endTime() {
		if (_currentState != -1) endTime(_currentState);
	}
	public void resetAll(){
		for (int i=0; i < _stateTimes.length; ++i)  {
			_stateTimes[i][0]=-1;
			_stateTimes[i][1]=0; 
		}
		_runningTime=0;
		_currentState=-1;
		_clockCreateTime=-1;
		_timer = -1;
	}
	public long getStateTotal(long state) {
		long time = _getTimeRow(state)[1];
		if (_currentState == state) {
			time+=System.currentTimeMillis() - _stateStartTime;
		}
		return time;
	}
	public long getStateStartTime(){
		return _stateStartTime;
	}
	public long getCurrentState(){
		return _currentState;
	}
	public long getCurrentStateRunningTime() {
		if (_currentState != -1 ) {
			return System.currentTimeMillis() - getStateStartTime();	
		} else {
			return 0;
		}
	}

	public long getClockCreateTime() {
		return _clockCreateTime;
	}

	public float getStatePercent(long state) {
		// Returns a fraction of running time, not a value times 100; with zero running time the
		// float division gives NaN or infinity.
		return ((float)getStateTotal(state)/(float)getRunningTime());
	}
	
	public long getRunningTime() {
		if (_timer == -1) {
			return _runningTime;
		} else {
			return _runningTime + (System.currentTimeMillis() - _timer);
		}
	}
	/**
	 * Convert to String
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i < _stateTimes.length; ++i) {
			sb.append(_stateTimes[i][0]);
			sb.append(" : ");
			sb.append (_stateTimes[i][1]);
			sb.append("\n");
		}
		return sb.toString();
	}
	//Query the state of countings
	public  boolean isRunning(int stateInt){
		return _currentState==stateInt?true:false;
	}
}
