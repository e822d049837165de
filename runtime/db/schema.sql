-- Esquema do banco BD_LINHA_MONITORADA.sqlite (centrais, configurações do sistema e eventos lidos das centrais).
CREATE TABLE central(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    serial INTEGER NOT NULL UNIQUE,
    modelo INTEGER NOT NULL,
    nome_cliente TEXT,
    versao TEXT,
    conta_particao_1 TEXT,
    programacao BLOB NOT NULL,
    senha TEXT,
    salvar_senha TEXT DEFAULT 'F',
    imei TEXT,
    mac TEXT,
    ip TEXT,
    porta TEXT);
CREATE TABLE configuracoes(
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    PORTA_COM TEXT,
    dadosempresa TEXT,
    imagem_Relatorio_Eventos BLOB);
CREATE TABLE eventos(
    id_evento INTEGER NOT NULL,
    codigo_evento TEXT,
    numero_zona TEXT,
    numero_particao TEXT,
    data_hora INTEGER,
    serial_central_fk INTEGER NOT NULL REFERENCES central(serial) ON DELETE CASCADE,
    descricao TEXT);
CREATE TABLE eventos_normalizada(
    id_evento INTEGER NOT NULL,
    codigo_evento TEXT,
    numero_zona TEXT,
    numero_particao TEXT,
    data_hora INTEGER,
    serial_central_fk INTEGER NOT NULL REFERENCES central(serial) ON DELETE CASCADE,
    descricao TEXT);
CREATE INDEX idx_eventos_central ON eventos(serial_central_fk, id_evento);
CREATE INDEX idx_eventos_normalizada_central ON eventos_normalizada(serial_central_fk, id_evento);
-- A linha única de configurações (id 1) que o programa lê e atualiza; o logotipo do relatório é um PNG.
INSERT INTO configuracoes(id, PORTA_COM, dadosempresa, imagem_Relatorio_Eventos) VALUES (1, '', '', readfile('logo_relatorio.png'));
