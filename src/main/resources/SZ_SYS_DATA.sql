-- The systems table read by jslx.inventory.rqSim.DS_Test, loaded from SZ_SYS_DATA/Table1.csv
CREATE TABLE IF NOT EXISTS Table1(SystemNo INT PRIMARY KEY, N INT, Dr DOUBLE, Lr INT, Qr INT, rr INT,
    Lw INT, Qw INT, rw INT) AS SELECT * FROM CSVREAD('classpath:/SZ_SYS_DATA/Table1.csv');
